/*
 * Locates the 60 views of the main charge item layout, passes them to MainChargeItemLayoutBinding,
 * and fills eight TextViews with text built from fixed literals and string resources. The
 * constructor maps slots 9 to 59 by view id and slots 0 to 8 by tag, clears those tags, registers
 * itself on the root and calls invalidateAll. mDirtyFlags, read and written only under
 * synchronized(this), carries one bit. invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it and writes every text.
 */
package com.garrilix.walk.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class MainChargeItemLayoutBindingImpl extends MainChargeItemLayoutBinding {

    /**
     * Null because no included layouts need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id. Slots start at 9 because slots 0 to 8 hold the
     * root and the eight views whose text is set.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView8;
    // bit 0 set: the text bindings still have to be applied
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots run without gaps from 9 to 59 and must stay unique and below 60, the array
        // size passed to mapBindings.
        sViewsWithIds.put(R.id.main_user_info_lay, 9);
        sViewsWithIds.put(R.id.guideline1, 10);
        sViewsWithIds.put(R.id.step_lay, 11);
        sViewsWithIds.put(R.id.battery_view, 12);
        sViewsWithIds.put(R.id.coinFlowEffectView, 13);
        sViewsWithIds.put(R.id.guideline3, 14);
        sViewsWithIds.put(R.id.guideline4, 15);
        sViewsWithIds.put(R.id.task_lay_left_top, 16);
        sViewsWithIds.put(R.id.task_gold_left_top, 17);
        sViewsWithIds.put(R.id.task_gold_left_top_tag, 18);
        sViewsWithIds.put(R.id.guide_3_left_top_position, 19);
        sViewsWithIds.put(R.id.task_lay_left_bottom, 20);
        sViewsWithIds.put(R.id.guide_3_left_bottom_position, 21);
        sViewsWithIds.put(R.id.task_gold_left_bottom, 22);
        sViewsWithIds.put(R.id.task_gold_left_bottom_tag, 23);
        sViewsWithIds.put(R.id.task_lay_right_top, 24);
        sViewsWithIds.put(R.id.guide_3_right_top_position, 25);
        sViewsWithIds.put(R.id.task_gold_right_top, 26);
        sViewsWithIds.put(R.id.task_gold_right_top_tag, 27);
        sViewsWithIds.put(R.id.task_lay_right_bottom, 28);
        sViewsWithIds.put(R.id.guide_4_right_top_position, 29);
        sViewsWithIds.put(R.id.task_gold_right_bottom, 30);
        sViewsWithIds.put(R.id.task_gold_right_bottom_tag, 31);
        sViewsWithIds.put(R.id.count_down_lay_1, 32);
        sViewsWithIds.put(R.id.count_down_img_1, 33);
        sViewsWithIds.put(R.id.count_down_view_1, 34);
        sViewsWithIds.put(R.id.clickCashRedLav, 35);
        sViewsWithIds.put(R.id.guideline2, 36);
        sViewsWithIds.put(R.id.clickGetGoldLay, 37);
        sViewsWithIds.put(R.id.guide_1_position, 38);
        sViewsWithIds.put(R.id.clickGetGoldTv, 39);
        sViewsWithIds.put(R.id.clickGetGoldTv2, 40);
        sViewsWithIds.put(R.id.clickGetGoldShouZhiTv, 41);
        sViewsWithIds.put(R.id.iv_disable_charge_get_gold, 42);
        sViewsWithIds.put(R.id.unClickGetGoldTv, 43);
        sViewsWithIds.put(R.id.chargeGoldHintTextView, 44);
        sViewsWithIds.put(R.id.chargeGoldAnimationTv, 45);
        sViewsWithIds.put(R.id.stepClickGetGoldBtn, 46);
        sViewsWithIds.put(R.id.chb_img, 47);
        sViewsWithIds.put(R.id.qd_img, 48);
        sViewsWithIds.put(R.id.charge_img, 49);
        sViewsWithIds.put(R.id.uidTv, 50);
        sViewsWithIds.put(R.id.top_bar_lay, 51);
        sViewsWithIds.put(R.id.withdraw_lay, 52);
        sViewsWithIds.put(R.id.guide_2_position, 53);
        sViewsWithIds.put(R.id.goldCoinIv, 54);
        sViewsWithIds.put(R.id.userGoldTv, 55);
        sViewsWithIds.put(R.id.helpTv, 56);
        sViewsWithIds.put(R.id.feedback_tv, 57);
        sViewsWithIds.put(R.id.cl_main, 58);
        sViewsWithIds.put(R.id.vf_app_flow, 59);
    }

    public MainChargeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 covers slots 0 to 59, so adding a higher slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private MainChargeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order mirrors the parameter list of MainChargeItemLayoutBinding's constructor,
        // and each cast must match the view actually in that slot. For example, slot 12 is
        // R.id.battery_view and is cast to HomeBatteryView for the first view parameter.
        super(bindingComponent, root, 0
            , (com.garrilix.walk.home.view.HomeBatteryView) bindings[12]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[41]
            , (com.airbnb.lottie.LottieAnimationView) bindings[39]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (cn.iwgang.countdownview.CountdownView) bindings[34]
            , (com.hjq.shape.view.ShapeTextView) bindings[57]
            , (android.widget.ImageView) bindings[54]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.garrilix.common.widget.StatusBarHeightView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ViewFlipper) bindings[59]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[52]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            );
        // These are the views found by tag: continueGetGoldBtn (slot 6), getGoldTv (5), the root
        // (0), mboundView8 (8), goldTv1 (2), cashTv (1), goldTv2 (4), goldTv3 (3) and withdrawBtn
        // (7).
        this.continueGetGoldBtn.setTag(null);
        this.getGoldTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The base class has no field for slot 8, so this class keeps its own reference, and the
        // view still gets bound text.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.goldTv1.setTag(null);
        this.cashTv.setTag(null);
        this.goldTv2.setTag(null);
        this.goldTv3.setTag(null);
        this.withdrawBtn.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so the initial -1 becomes 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means an invalidateAll arriving afterwards sets
            // the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All eight texts share this one bit, so any invalidation rewrites every one of them.
        if ((dirtyFlags & 0x1L) != 0) {
            // The hongbao string is fetched first, then tixian from the same Resources. The result
            // is a prefix, the hongbao string, a line break, a second literal, the tixian string
            // and a closing literal, so the button shows two lines.
            String continueGetGoldBtnResourcesGetStringRStringHongbao = this.continueGetGoldBtn.getResources().getString(R.string.hongbao);
            Resources continueGetGoldBtnResources = this.continueGetGoldBtn.getResources();
            TextViewBindingAdapter.setText(this.continueGetGoldBtn,
                    "\u7ee7\u7eed\u9886" + continueGetGoldBtnResourcesGetStringRStringHongbao + "\n\u9a6c\u4e0a\u5c31\u53ef\u4ee5"
                    + continueGetGoldBtnResources.getString(R.string.tixian) + "\u4e86");
            SensitiveTextBindingKt.bindSensitive(this.continueGetGoldBtn, true);
            Resources getGoldTvResources = this.getGoldTv.getResources();
            TextViewBindingAdapter.setText(this.getGoldTv, "\u9886" + getGoldTvResources.getString(R.string.jinbi));
            SensitiveTextBindingKt.bindSensitive(this.getGoldTv, true);
            // The text is a literal prefix, R.string.zuanqian and a closing literal.
            Resources boundView8Resources = this.mboundView8.getResources();
            TextViewBindingAdapter.setText(this.mboundView8,
                    "\u5982\u4f55" + boundView8Resources.getString(R.string.zuanqian) + "\uff1f");
            SensitiveTextBindingKt.bindSensitive(this.mboundView8, true);
            Resources goldTv1Resources = this.goldTv1.getResources();
            // goldTv1, goldTv2, goldTv3 and getGoldTv all get the same one-character prefix plus
            // R.string.jinbi. cashTv below uses that prefix with R.string.xianjin.
            TextViewBindingAdapter.setText(this.goldTv1, "\u9886" + goldTv1Resources.getString(R.string.jinbi));
            SensitiveTextBindingKt.bindSensitive(this.goldTv1, true);
            Resources cashTvResources = this.cashTv.getResources();
            TextViewBindingAdapter.setText(this.cashTv, "\u9886" + cashTvResources.getString(R.string.xianjin));
            SensitiveTextBindingKt.bindSensitive(this.cashTv, true);
            Resources goldTv2Resources = this.goldTv2.getResources();
            TextViewBindingAdapter.setText(this.goldTv2, "\u9886" + goldTv2Resources.getString(R.string.jinbi));
            SensitiveTextBindingKt.bindSensitive(this.goldTv2, true);
            Resources goldTv3Resources = this.goldTv3.getResources();
            TextViewBindingAdapter.setText(this.goldTv3, "\u9886" + goldTv3Resources.getString(R.string.jinbi));
            SensitiveTextBindingKt.bindSensitive(this.goldTv3, true);
            Resources withdrawBtnResources = this.withdrawBtn.getResources();
            // withdrawBtn has no literal part. As with the views above, bindSensitive(view, true)
            // is called only after the view's text is set.
            TextViewBindingAdapter.setText(this.withdrawBtn, withdrawBtnResources.getString(R.string.tixian));
            SensitiveTextBindingKt.bindSensitive(this.withdrawBtn, true);
        }
    }
}
