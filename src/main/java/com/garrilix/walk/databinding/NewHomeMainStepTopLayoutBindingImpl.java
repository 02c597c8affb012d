/*
 * Implements the binding for new_home_main_step_top_layout. The constructor has mapBindings fill
 * 50 slots, hands 49 of them by position to the parent constructor, and keeps slot 8 as a private
 * howToEarnText field. Each view that receives text has its tag cleared, and invalidateAll then
 * schedules one rebind. executeBindings swaps out the dirty flags under the lock. When bit 0x1 is
 * set, it writes fixed text into eight text views, each built from literals and string resources.
 * After each setText it calls SensitiveTextBindingKt.bindSensitive with true.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class NewHomeMainStepTopLayoutBindingImpl extends NewHomeMainStepTopLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 9 to 49. Slots 0 to 8 hold the root and the eight text views
        // that receive text, and mapBindings finds those by their binding tags.
        sViewsWithIds.put(R.id.task_lay_left_top, 9);
        sViewsWithIds.put(R.id.task_gold_left_top, 10);
        sViewsWithIds.put(R.id.task_gold_left_top_tag, 11);
        sViewsWithIds.put(R.id.guide_3_left_top_position, 12);
        sViewsWithIds.put(R.id.task_lay_left_bottom, 13);
        sViewsWithIds.put(R.id.guide_3_left_bottom_position, 14);
        sViewsWithIds.put(R.id.task_gold_left_bottom, 15);
        sViewsWithIds.put(R.id.task_gold_left_bottom_tag, 16);
        sViewsWithIds.put(R.id.task_lay_right_top, 17);
        sViewsWithIds.put(R.id.guide_3_right_top_position, 18);
        sViewsWithIds.put(R.id.task_gold_right_top, 19);
        sViewsWithIds.put(R.id.task_gold_right_top_tag, 20);
        sViewsWithIds.put(R.id.ta_ad, 21);
        sViewsWithIds.put(R.id.count_down_lay_1, 22);
        sViewsWithIds.put(R.id.count_down_img_1, 23);
        sViewsWithIds.put(R.id.count_down_view_1, 24);
        sViewsWithIds.put(R.id.step_lay, 25);
        sViewsWithIds.put(R.id.battery_view, 26);
        sViewsWithIds.put(R.id.clickCashRedLav, 27);
        sViewsWithIds.put(R.id.clickGetGoldLay, 28);
        sViewsWithIds.put(R.id.guide_1_position, 29);
        sViewsWithIds.put(R.id.clickGetGoldTv, 30);
        sViewsWithIds.put(R.id.clickGetGoldShouZhiTv, 31);
        sViewsWithIds.put(R.id.unClickGetGoldTv, 32);
        sViewsWithIds.put(R.id.stepClickGetGoldBtn, 33);
        sViewsWithIds.put(R.id.chb_img, 34);
        sViewsWithIds.put(R.id.qd_img, 35);
        sViewsWithIds.put(R.id.charge_img, 36);
        sViewsWithIds.put(R.id.uidTv, 37);
        sViewsWithIds.put(R.id.top_bar_lay, 38);
        sViewsWithIds.put(R.id.withdraw_lay, 39);
        sViewsWithIds.put(R.id.guide_2_position, 40);
        sViewsWithIds.put(R.id.userGoldTv, 41);
        sViewsWithIds.put(R.id.money_withdraw_lay, 42);
        sViewsWithIds.put(R.id.guide_4_position, 43);
        sViewsWithIds.put(R.id.money_withdraw_icon, 44);
        sViewsWithIds.put(R.id.userMoneyTv, 45);
        sViewsWithIds.put(R.id.feedback_tv, 46);
        sViewsWithIds.put(R.id.helpTv, 47);
        sViewsWithIds.put(R.id.cl_main, 48);
        sViewsWithIds.put(R.id.vf_app_flow, 49);
    }
    /**
     * Kept in this class because the parent constructor has no parameter for it; it still receives
     * text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView howToEarnText;

    public NewHomeMainStepTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 50 has to cover the highest index in the id map, 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private NewHomeMainStepTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Which public field gets which view depends only on argument position. The parent's
        // cashClaimText gets slot 2 and cashWithdrawText gets slot 1. withdrawTipText gets slot 7
        // and withdrawButton gets slot 6.
        super(bindingComponent, root, 0
            , (com.garrilix.walk.home.view.BatteryView) bindings[26]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (cn.iwgang.countdownview.CountdownView) bindings[24]
            , (com.hjq.shape.view.ShapeTextView) bindings[46]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[43]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[44]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.garrilix.common.widget.TuiAAdView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.garrilix.common.widget.StatusBarHeightView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ViewFlipper) bindings[49]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[39]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used on the nine tagged views, including the
        // root.
        this.continueRewardBtn.setTag(null);
        this.claimGoldText.setTag(null);
        this.container.setTag(null);
        // Set after super because no field of this class can be assigned before the parent
        // constructor returns.
        this.howToEarnText = (android.widget.TextView) bindings[8];
        this.howToEarnText.setTag(null);
        this.cashClaimText.setTag(null);
        this.cashWithdrawText.setTag(null);
        this.goldClaimText.setTag(null);
        this.withdrawTipText.setTag(null);
        this.withdrawButton.setTag(null);
        setRootTag(root);
        // Without this the first frame would show the layout's own text for all eight views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so the all-ones start value collapses to the one
                // bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId and stores nothing; executeBindings reads no
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so an invalidateAll arriving afterwards sets the bit
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so all eight views get text; a later pass with no
        // new invalidateAll sees 0 and writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Button text is a literal, then R.string.hongbao, then a line break and a second
            // literal, then R.string.tixian and a closing literal. It therefore spans two lines,
            // and each resource is read from the view's own Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueRewardBtn,
                    "\u7ee7\u7eed\u9886" + this.continueRewardBtn.getResources().getString(R.string.hongbao)
                            + "\n\u9a6c\u4e0a\u5c31\u53ef\u4ee5" + this.continueRewardBtn.getResources().getString(R.string.tixian)
                            + "\u4e86");
            // The same setText-then-bindSensitive(true) pair repeats for each of the eight views
            // in this block.
            SensitiveTextBindingKt.bindSensitive(this.continueRewardBtn, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimGoldText, "\u9886" + (this.claimGoldText.getResources().getString(R.string.jinbi)));
            SensitiveTextBindingKt.bindSensitive(this.claimGoldText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.howToEarnText, "\u5982\u4f55" + (this.howToEarnText.getResources().getString(R.string.zuanqian)));
            SensitiveTextBindingKt.bindSensitive(this.howToEarnText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashClaimText, "\u9886" + (this.cashClaimText.getResources().getString(R.string.xianjin)));
            SensitiveTextBindingKt.bindSensitive(this.cashClaimText, true);
            // cashWithdrawText gets the same prefix and resource as cashClaimText, so both show
            // identical text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashWithdrawText, "\u9886" + (this.cashWithdrawText.getResources().getString(R.string.xianjin)));
            SensitiveTextBindingKt.bindSensitive(this.cashWithdrawText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldClaimText, "\u9886" + (this.goldClaimText.getResources().getString(R.string.jinbi)));
            SensitiveTextBindingKt.bindSensitive(this.goldClaimText, true);
            // withdrawTipText and withdrawButton show only the R.string.tixian resource, with no
            // literal around it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawTipText, this.withdrawTipText.getResources().getString(R.string.tixian));
            SensitiveTextBindingKt.bindSensitive(this.withdrawTipText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawButton, this.withdrawButton.getResources().getString(R.string.tixian));
            SensitiveTextBindingKt.bindSensitive(this.withdrawButton, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
