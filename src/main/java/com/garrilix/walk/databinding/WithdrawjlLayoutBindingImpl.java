/*
 * Concrete binding for withdrawjl_layout, with one binding expression that fills the title. The
 * constructor maps the root and four views into a five-slot array and hands them to the parent,
 * which keeps only the title. It then tags the root with this binding and calls invalidateAll. The
 * scheduled executeBindings writes the title text once and leaves the flags clear, because no
 * variables or observable fields exist to dirty them again.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public class WithdrawjlLayoutBindingImpl extends WithdrawjlLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id entry maps to slot 1: the title is found through its binding tag rather than an
        // id, and slot 0 is the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.telephone_back, 3);
        sViewsWithIds.put(R.id.tx_result_lv, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WithdrawjlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WithdrawjlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: head 2, back image 3, title 1,
        // list 4.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.garrilix.walk.widget.ScollListView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's tag is cleared as well, since it is one of the views this binding sets.
        this.titleTv.setTag(null);
        setRootTag(root);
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
            // The flags are copied and cleared under the lock and the copy is then used, so an
            // invalidateAll arriving mid-pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass after construction and after any invalidateAll, because both set
        // exactly this bit.
        if ((dirtyFlags & 0x1L) != 0) {
            // The title becomes the tixian string resource followed by the literal 记录, read
            // through the title view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleTv.getResources().getString(R.string.tixian) + "记录");

            // bindSensitive is called with the title view and true, after the text has been set.
            unnamed.SensitiveTextBindingKt.bindSensitive(titleTv, true);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
