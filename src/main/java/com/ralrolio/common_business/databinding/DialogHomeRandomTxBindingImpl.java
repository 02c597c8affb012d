/*
 * Concrete binding for dialog_home_random_tx with no variables. A single dirty bit, 0x1, stands
 * for the one setup pass, which invalidateAll sets and the constructor triggers. In that pass,
 * five text views each get a text built from a fixed literal joined with string resources, and
 * each is then passed to bindSensitive. setVariable reports success for any id but stores nothing,
 * so those texts never change after the first pass.
 */
package com.ralrolio.common_business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;

import unnamed.SensitiveTextBindingKt;

public class DialogHomeRandomTxBindingImpl extends DialogHomeRandomTxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with only an id take slots 6 to 10. Slots 0 to 5 are the root and the tagged views
        // with expressions.
        sViewsWithIds.put(R.id.dialogBg, 6);
        sViewsWithIds.put(R.id.redNumTv, 7);
        sViewsWithIds.put(R.id.clickGetGoldShouZhiTv, 8);
        sViewsWithIds.put(R.id.closeIv, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogHomeRandomTxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 array entries cover slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogHomeRandomTxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor: 10 is adContainer, 8
        // (R.id.clickGetGoldShouZhiTv) is animationView, 9 is closeIv, 6 is dialogBg, 5 is
        // claimNowText, 7 is redNumTv, 3 is amountText, 2 is congratsText and 1 is
        // withdrawHintText.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is a bound text view that has no public field, so the binding keeps its own
        // reference to it.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.claimNowText.setTag(null);
        this.amountText.setTag(null);
        this.congratsText.setTag(null);
        this.withdrawHintText.setTag(null);
        // This runs after the lookup tags are cleared, and it stores this binding on the root for
        // later bind() calls.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshot and cleared under the lock, so invalidateAll during a pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Resources come from the view itself, so the text follows the configuration in
                // effect at bind time. bindSensitive runs after setText, on the text already in
                // place.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, "可直接" + this.mboundView4.getResources().getString(R.string.xianjin));
                SensitiveTextBindingKt.bindSensitive(this.mboundView4, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimNowText, "立即" + this.claimNowText.getResources().getString(R.string.xianjin));
                SensitiveTextBindingKt.bindSensitive(this.claimNowText, true);
                // amountText gets only R.string.yuan here. Nothing in this binding sets a number
                // on it.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, this.amountText.getResources().getString(R.string.yuan));
                SensitiveTextBindingKt.bindSensitive(this.amountText, true);
                // Two resource strings follow the literal, in the order R.string.xianjin then
                // R.string.jiangli.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.congratsText, "恭喜你获得" + this.congratsText.getResources().getString(R.string.xianjin) + this.congratsText.getResources().getString(R.string.jiangli));
                SensitiveTextBindingKt.bindSensitive(this.congratsText, true);
                // Same pattern as the earlier views: a literal prefix plus R.string.tixian, then
                // bindSensitive.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawHintText, "100%可" + this.withdrawHintText.getResources().getString(R.string.tixian));
                SensitiveTextBindingKt.bindSensitive(this.withdrawHintText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
