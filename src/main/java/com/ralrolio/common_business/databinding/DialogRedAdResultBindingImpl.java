/*
 * Concrete binding for the red-ad-result dialog. The constructor gathers eight views, stores them,
 * clears their binding tags, and schedules a first bind. The single dirty bit, guarded by the
 * instance lock, is the only trigger, since no variables or observables exist. executeBindings
 * fills giveUpTv, watchVideoTv and autoClaimTv with literals joined to string resources, and calls
 * bindSensitive on each.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;

public class DialogRedAdResultBindingImpl extends DialogRedAdResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for views that have no expressions: close_iv goes to slot 4, bottom_iv to 5, top_iv
        // to 6 and line to 7. Slots 1 to 3 hold the text views, which are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 4);
        sViewsWithIds.put(R.id.bottom_iv, 5);
        sViewsWithIds.put(R.id.top_iv, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRedAdResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7, where 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRedAdResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor. For example, bindings[2] becomes giveUpTv,
        // bindings[1] becomes watchVideoTv and bindings[3] becomes autoClaimTv. bindings[7] is the
        // line view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Removes the tags that were used for lookup, once the views have been taken.
        this.giveUpTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.watchVideoTv.setTag(null);
        this.autoClaimTv.setTag(null);
        // Links the root to this binding, so a later bind() returns it.
        setRootTag(root);
        // Sets the dirty bit and posts a rebind, so all three texts get filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings reads and resets these same flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings takes the flags.
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a concurrent invalidate causes
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag, and the initial all-ones value also passes.
        if ((dirtyFlags & 0x1L) != 0) {

            java.lang.String bindStringSensitiveGiveUpTv = null;
            java.lang.String bindStringSensitiveWatchVideoTv = null;
            java.lang.String bindStringSensitiveAutoClaimTv = null;

                // Joins a literal with two resource strings read from the view's Resources.
                bindStringSensitiveGiveUpTv = ("放弃最高100")+(this.giveUpTv.getResources().getString(com.ralrolio.common_business.R.string.yuan))+(this.giveUpTv.getResources().getString(com.ralrolio.common_business.R.string.jiangli));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giveUpTv, bindStringSensitiveGiveUpTv);

                unnamed.SensitiveTextBindingKt.bindSensitive(this.giveUpTv, true);
                bindStringSensitiveWatchVideoTv = ("看视频")+(this.watchVideoTv.getResources().getString(com.ralrolio.common_business.R.string.lingqu));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchVideoTv, bindStringSensitiveWatchVideoTv);

                unnamed.SensitiveTextBindingKt.bindSensitive(this.watchVideoTv, true);
                // Shares the lingqu resource with watchVideoTv, behind a different literal prefix.
                bindStringSensitiveAutoClaimTv = ("3s自动")+(this.autoClaimTv.getResources().getString(com.ralrolio.common_business.R.string.lingqu));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoClaimTv, bindStringSensitiveAutoClaimTv);

                unnamed.SensitiveTextBindingKt.bindSensitive(this.autoClaimTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
