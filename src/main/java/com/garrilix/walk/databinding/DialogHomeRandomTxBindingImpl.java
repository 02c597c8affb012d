/*
 * Fills the random-tx dialog's text views with fixed strings. Each string is a literal prefix
 * joined to string resources such as tixian, yuan, xianjin and jiangli, and each view is then
 * passed to bindSensitive. The constructor maps eleven slots and hands nine views to the base
 * class. It keeps the root and tipTv in its own fields, clears the binding tags and calls
 * invalidateAll. Only invalidateAll sets the single dirty bit 0x1, so executeBindings writes the
 * five texts once per invalidation and reads no variable.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class DialogHomeRandomTxBindingImpl extends DialogHomeRandomTxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 6 to 10. Slots 0 to 5 are the root and the tagged views that
        // receive text.
        sViewsWithIds.put(R.id.dialogBg, 6);
        sViewsWithIds.put(R.id.redNumTv, 7);
        sViewsWithIds.put(R.id.clickGetGoldShouZhiTv, 8);
        sViewsWithIds.put(R.id.closeIv, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tipTv;

    public DialogHomeRandomTxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogHomeRandomTxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, slot 5 becomes actionTv, slot 1 becomes percentTv and slot 10 becomes
        // adContainer.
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
        // The root and tipTv are held here because the base type has no field for either of them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipTv = (android.widget.TextView) bindings[4];
        this.tipTv.setTag(null);
        this.actionTv.setTag(null);
        this.unitTv.setTag(null);
        this.rewardTv.setTag(null);
        this.percentTv.setTag(null);
        setRootTag(root);
        // Called last, so every view field above is assigned before a bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment because 0x1 is the only bit this binding defines.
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
        // Returns true for any id and stores nothing. This class has no variable field that a
        // value could go into.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // during this pass queues another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Text is built from resources at bind time. If tixian resolves to some text T, tipTv
            // shows the literal prefix followed directly by T, with no separator.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTv, (("可直接") + (this.tipTv.getResources().getString(R.string.tixian))));
            SensitiveTextBindingKt.bindSensitive(this.tipTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTv, (("立即") + (this.actionTv.getResources().getString(R.string.tixian))));
            SensitiveTextBindingKt.bindSensitive(this.actionTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTv, this.unitTv.getResources().getString(R.string.yuan));
            SensitiveTextBindingKt.bindSensitive(this.unitTv, true);
            // rewardTv joins three parts with no separators: the literal prefix, then xianjin,
            // then jiangli.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardTv, ((("恭喜你获得") + (this.rewardTv.getResources().getString(R.string.xianjin))) + (this.rewardTv.getResources().getString(R.string.jiangli))));
            SensitiveTextBindingKt.bindSensitive(this.rewardTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentTv, (("100%可") + (this.percentTv.getResources().getString(R.string.tixian))));
            SensitiveTextBindingKt.bindSensitive(this.percentTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
