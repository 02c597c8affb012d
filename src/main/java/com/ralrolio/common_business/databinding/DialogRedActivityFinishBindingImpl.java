/*
 * Concrete binding for the red-activity-finish dialog. Its constructor collects eight views,
 * stores them, clears their binding tags, marks the root, and schedules a first bind. There are no
 * variables or observable fields, so the only trigger is the single dirty bit, which is guarded by
 * the instance lock. executeBindings then sets the texts of expiredTv and openTv from joined
 * string resources and literals, and calls bindSensitive on each view.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;

public class DialogRedActivityFinishBindingImpl extends DialogRedActivityFinishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are located by id: close_iv goes to slot 3 and tt_ad_container
        // to slot 7. expiredTv and openTv, in slots 1 and 2, are found by binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 3);
        sViewsWithIds.put(R.id.content_bg, 4);
        sViewsWithIds.put(R.id.top_text_tv, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.tt_ad_container, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRedActivityFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers slots 0 through 7, where slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRedActivityFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with the parent constructor's order. For example, bindings[1]
        // becomes expiredTv, bindings[2] becomes openTv and bindings[6] becomes timeTv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the locating tags so that they are not left on the views once the lookup is done.
        this.expiredTv.setTag(null);
        this.openTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding, so that bind() on the root later finds it.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so both texts get filled without an explicit
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings swaps the same flags.
        synchronized(this) {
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

    /**
     * No variables are declared, so any id is accepted and nothing is stored.
     */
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
        // Copying and zeroing the flags under the lock means an invalidate that arrives mid-bind
        // triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 0 is the only bit used. It is set by invalidateAll, and also by the initial
        // all-ones value.
        if ((dirtyFlags & 0x1L) != 0) {

            java.lang.String bindStringSensitiveExpiredTv = null;
            java.lang.String bindStringSensitiveOpenTv = null;

                // The text is built from two resource strings placed between literals, all read
                // from the view's Resources.
                bindStringSensitiveExpiredTv = ("您的")+(this.expiredTv.getResources().getString(com.ralrolio.common_business.R.string.xianjin))+(this.expiredTv.getResources().getString(com.ralrolio.common_business.R.string.yue))+("已失效");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredTv, bindStringSensitiveExpiredTv);

                // Called after setText, with true, so it acts on the text that was just assigned.
                unnamed.SensitiveTextBindingKt.bindSensitive(this.expiredTv, true);
                bindStringSensitiveOpenTv = ("开启新")+(this.openTv.getResources().getString(com.ralrolio.common_business.R.string.hongbao));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openTv, bindStringSensitiveOpenTv);

                unnamed.SensitiveTextBindingKt.bindSensitive(this.openTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
