/*
 * Binds the profit list layout and writes its title text once. Construction maps the inflated view
 * tree into a slot array, hands the slots to the superclass and marks everything dirty.
 * requestRebind then leads to executeBindings, which takes and clears the dirty flag under the
 * object lock. When bit 0x1 is set, it builds the title from a string resource plus a fixed
 * literal and passes the title view to bindSensitive. The binding has no variables or observed
 * fields, so after construction the flag is set again only through invalidateAll.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class ProfitListLayoutBindingImpl extends ProfitListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id are stored at these slots of the array built by mapBindings: head at
        // 2, telephone_back at 3 and tx_result_lv at 4. Slot 0 is the root and slot 1 is the
        // tagged title view.
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.telephone_back, 3);
        sViewsWithIds.put(R.id.tx_result_lv, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRoot;

    public ProfitListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of five covers the root, the tagged title and the three id-mapped views, so it
        // has to grow whenever an entry is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfitListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.garrilix.walk.widget.ScollListView) bindings[4]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, so the markers are
        // not left on the views afterwards.
        this.mRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first executeBindings, so the title appears
        // without any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets bit 0x1, so the title is rewritten after construction or
        // after an explicit invalidateAll, never on its own.
        if ((dirtyFlags & 0x1L) != 0) {

                // The resource string is looked up through the title view's own resources at bind
                // time and then joined with a fixed literal.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, this.tvTitle.getResources().getString(R.string.shouyi)+"记录");

                SensitiveTextBindingKt.bindSensitive(this.tvTitle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
