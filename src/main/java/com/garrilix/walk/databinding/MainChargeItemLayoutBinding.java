/*
 * Declares the view references for R.layout.main_charge_item_layout and the static factories that
 * inflate or bind that layout. MainChargeItemLayoutBindingImpl locates the views, casts them and
 * passes them to the protected constructor in a fixed order, and the constructor keeps them in
 * public final fields. The inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the binding object. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class MainChargeItemLayoutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Filled from slot 12, found by id R.id.battery_view.
     */
    @NonNull
    public final com.garrilix.walk.home.view.HomeBatteryView batteryView;
    /**
     * Slot 45, found by id R.id.chargeGoldAnimationTv.
     */
    @NonNull
    public final android.widget.TextView chargeGoldAnimationTv;
    /**
     * Slot 44. Its id is R.id.chargeGoldHintTextView, which does not match the field name.
     */
    @NonNull
    public final android.widget.TextView chargeGoldHintTv;
    @NonNull
    public final android.widget.ImageView chargeImg;
    @NonNull
    public final android.widget.ImageView chbImg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView clickCashRedLav;
    /**
     * Slot 6 has no id entry, so this view is found by tag. Its two-line text is set in
     * executeBindings from R.string.hongbao and R.string.tixian.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView continueGetGoldBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clickGetGoldLay;
    /**
     * Slot 41 with id R.id.clickGetGoldShouZhiTv, although the view is a LottieAnimationView. The
     * next two fields are slots 39 and 40, with ids R.id.clickGetGoldTv and R.id.clickGetGoldTv2.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView clickGetGoldShouZhiAnim;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView clickGetGoldAnim;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView clickGetGoldTv2Anim;
    /**
     * Slot 13, found by id R.id.coinFlowEffectView.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView coinFlowEffectView;
    @NonNull
    public final android.widget.RelativeLayout countDownLay1;
    /**
     * Slot 5, found by tag. Its text is bound to a literal prefix plus R.string.jinbi.
     */
    @NonNull
    public final android.widget.TextView getGoldTv;
    /**
     * Slot 34, found by id R.id.count_down_view_1. Its container countDownLay1 is slot 32.
     */
    @NonNull
    public final cn.iwgang.countdownview.CountdownView countDownView1;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView feedbackTv;
    /**
     * Slot 56, whose id is R.id.helpTv even though the view is held as a LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout helpLay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDisableChargeGetGold;
    @NonNull
    public final android.widget.ImageView qdImg;
    @NonNull
    public final android.widget.TextView stepClickGetGoldBtn;
    /**
     * The four corner ImageViews and their tag images come from slots 22/23 (left bottom), 17/18
     * (left top), 30/31 (right bottom) and 26/27 (right top).
     */
    @NonNull
    public final android.widget.ImageView taskGoldLeftBottom;
    @NonNull
    public final android.widget.ImageView taskGoldLeftBottomTag;
    @NonNull
    public final android.widget.ImageView taskGoldLeftTop;
    @NonNull
    public final android.widget.ImageView taskGoldLeftTopTag;
    @NonNull
    public final android.widget.ImageView taskGoldRightBottom;
    @NonNull
    public final android.widget.ImageView taskGoldRightBottomTag;
    @NonNull
    public final android.widget.ImageView taskGoldRightTop;
    @NonNull
    public final android.widget.ImageView taskGoldRightTopTag;
    /**
     * The corner containers are slot 20 (left bottom), 16 (left top), 28 (right bottom) and 24
     * (right top).
     */
    @NonNull
    public final android.widget.RelativeLayout taskLayLeftBottom;
    @NonNull
    public final android.widget.RelativeLayout taskLayLeftTop;
    @NonNull
    public final android.widget.RelativeLayout taskLayRightBottom;
    @NonNull
    public final android.widget.RelativeLayout taskLayRightTop;
    /**
     * goldTv1, cashTv, goldTv2 and goldTv3 are slots 2, 1, 4 and 3, all found by tag. Each gets
     * bound text: cashTv uses R.string.xianjin and the other three use R.string.jinbi.
     */
    @NonNull
    public final android.widget.TextView goldTv1;
    @NonNull
    public final android.widget.TextView cashTv;
    @NonNull
    public final android.widget.TextView goldTv2;
    @NonNull
    public final android.widget.TextView goldTv3;
    /**
     * Slot 50, found by id R.id.uidTv. No text is bound to it here.
     */
    @NonNull
    public final android.widget.TextView uidTv;
    @NonNull
    public final android.widget.TextView unClickGetGoldTv;
    @NonNull
    public final android.widget.TextView userGoldTv;
    /**
     * Slot 59, found by id R.id.vf_app_flow.
     */
    @NonNull
    public final android.widget.ViewFlipper appFlowViewFlipper;
    /**
     * Slot 52, found by id R.id.withdraw_lay.
     */
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout withdrawLay;
    /**
     * Slot 7, found by tag. Its text is the R.string.tixian resource alone.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView withdrawBtn;

    /**
     * Parameters arrive in the order of the subclass's super call, so adding a view means changing
     * both lists in step. Only parameters with a matching field are stored. The others are
     * accepted but not kept: countDownImg1, goldCoinIv, the guide position views, the four
     * guidelines, mainUserInfoLay, stepLay and topBarLay.
     */
    protected MainChargeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrilix.walk.home.view.HomeBatteryView batteryView
        , android.widget.TextView chargeGoldAnimationTv
        , android.widget.TextView chargeGoldHintTv
        , android.widget.ImageView chargeImg
        , android.widget.ImageView chbImg
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , com.airbnb.lottie.LottieAnimationView clickCashRedLav
        , com.hjq.shape.view.ShapeTextView continueGetGoldBtn
        , androidx.constraintlayout.widget.ConstraintLayout clickGetGoldLay
        , com.airbnb.lottie.LottieAnimationView clickGetGoldShouZhiAnim
        , com.airbnb.lottie.LottieAnimationView clickGetGoldAnim
        , com.airbnb.lottie.LottieAnimationView clickGetGoldTv2Anim
        , com.airbnb.lottie.LottieAnimationView coinFlowEffectView
        , android.widget.TextView countDownImg1
        , android.widget.RelativeLayout countDownLay1
        , android.widget.TextView getGoldTv
        , cn.iwgang.countdownview.CountdownView countDownView1
        , com.hjq.shape.view.ShapeTextView feedbackTv
        , android.widget.ImageView goldCoinIv
        , android.view.View guide1Position
        , android.view.View guide2Position
        , android.view.View guide3LeftBottomPosition
        , android.view.View guide3LeftTopPosition
        , android.view.View guide3RightTopPosition
        , android.view.View guide4RightTopPosition
        , androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Guideline guideline3
        , androidx.constraintlayout.widget.Guideline guideline4
        , android.widget.LinearLayout helpLay
        , androidx.appcompat.widget.AppCompatImageView ivDisableChargeGetGold
        , androidx.constraintlayout.widget.ConstraintLayout mainUserInfoLay
        , android.widget.ImageView qdImg
        , android.widget.TextView stepClickGetGoldBtn
        , androidx.constraintlayout.widget.ConstraintLayout stepLay
        , android.widget.ImageView taskGoldLeftBottom
        , android.widget.ImageView taskGoldLeftBottomTag
        , android.widget.ImageView taskGoldLeftTop
        , android.widget.ImageView taskGoldLeftTopTag
        , android.widget.ImageView taskGoldRightBottom
        , android.widget.ImageView taskGoldRightBottomTag
        , android.widget.ImageView taskGoldRightTop
        , android.widget.ImageView taskGoldRightTopTag
        , android.widget.RelativeLayout taskLayLeftBottom
        , android.widget.RelativeLayout taskLayLeftTop
        , android.widget.RelativeLayout taskLayRightBottom
        , android.widget.RelativeLayout taskLayRightTop
        , android.widget.TextView goldTv1
        , android.widget.TextView cashTv
        , android.widget.TextView goldTv2
        , android.widget.TextView goldTv3
        , com.garrilix.common.widget.StatusBarHeightView topBarLay
        , android.widget.TextView uidTv
        , android.widget.TextView unClickGetGoldTv
        , android.widget.TextView userGoldTv
        , android.widget.ViewFlipper appFlowViewFlipper
        , com.hjq.shape.layout.ShapeLinearLayout withdrawLay
        , com.hjq.shape.view.ShapeTextView withdrawBtn
    ) {
        // The subclass passes 0 here, matching the absence of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryView = batteryView;
        this.chargeGoldAnimationTv = chargeGoldAnimationTv;
        this.chargeGoldHintTv = chargeGoldHintTv;
        this.chargeImg = chargeImg;
        this.chbImg = chbImg;
        this.clMain = clMain;
        this.clickCashRedLav = clickCashRedLav;
        this.continueGetGoldBtn = continueGetGoldBtn;
        this.clickGetGoldLay = clickGetGoldLay;
        this.clickGetGoldShouZhiAnim = clickGetGoldShouZhiAnim;
        this.clickGetGoldAnim = clickGetGoldAnim;
        this.clickGetGoldTv2Anim = clickGetGoldTv2Anim;
        this.coinFlowEffectView = coinFlowEffectView;
        this.countDownLay1 = countDownLay1;
        this.getGoldTv = getGoldTv;
        this.countDownView1 = countDownView1;
        this.feedbackTv = feedbackTv;
        this.helpLay = helpLay;
        this.ivDisableChargeGetGold = ivDisableChargeGetGold;
        this.qdImg = qdImg;
        this.stepClickGetGoldBtn = stepClickGetGoldBtn;
        this.taskGoldLeftBottom = taskGoldLeftBottom;
        this.taskGoldLeftBottomTag = taskGoldLeftBottomTag;
        this.taskGoldLeftTop = taskGoldLeftTop;
        this.taskGoldLeftTopTag = taskGoldLeftTopTag;
        this.taskGoldRightBottom = taskGoldRightBottom;
        this.taskGoldRightBottomTag = taskGoldRightBottomTag;
        this.taskGoldRightTop = taskGoldRightTop;
        this.taskGoldRightTopTag = taskGoldRightTopTag;
        this.taskLayLeftBottom = taskLayLeftBottom;
        this.taskLayLeftTop = taskLayLeftTop;
        this.taskLayRightBottom = taskLayRightBottom;
        this.taskLayRightTop = taskLayRightTop;
        this.goldTv1 = goldTv1;
        this.cashTv = cashTv;
        this.goldTv2 = goldTv2;
        this.goldTv3 = goldTv3;
        this.uidTv = uidTv;
        this.unClickGetGoldTv = unClickGetGoldTv;
        this.userGoldTv = userGoldTv;
        this.appFlowViewFlipper = appFlowViewFlipper;
        this.withdrawLay = withdrawLay;
        this.withdrawBtn = withdrawBtn;
    }

    /**
     * Uses the default binding component. root and attachToRoot keep their LayoutInflater meaning:
     * root supplies layout parameters, and the flag decides whether the tree joins it.
     */
    @NonNull
    public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.main_charge_item_layout and returns the binding built
        // for it, which is cast here to this type.
        return (MainChargeItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_charge_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MainChargeItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_charge_item_layout, null, false, bindingComponent);
    }
    /**
     * Builds the binding around a view tree already inflated from this layout instead of inflating
     * a new one.
     */
    public static MainChargeItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainChargeItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MainChargeItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.main_charge_item_layout);
    }
}
