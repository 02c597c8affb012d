/*
 * Concrete binding for layout_default_page that ties the root's visibility to the view model and
 * the retry button's click to the page status. Each setter marks a dirty bit and requests a
 * rebind. executeBindings then refreshes only the parts whose bits are set: the root for 0x1, the
 * retry listener for 0x2, and both for the full-rebind bit 0x4.
 */
package com.garrilix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.R;
import com.garrilix.walk.BR;

public class LayoutDefaultPageBindingImpl extends LayoutDefaultPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvRetry gets binding slot 1 and slot 0 is the root, so mapBindings below sizes the array
        // at 2.
        sViewsWithIds.put(R.id.tvRetry, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDefaultPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDefaultPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id, so the caller knows this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.common.network.GameTaskViewModel) variable);
        }
        else if (BR.pageStatus == variableId) {
            setPageStatus((com.garrilix.common.network.PageStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrilix.common.network.GameTaskViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setPageStatus(@Nullable com.garrilix.common.network.PageStatus pageStatus) {
        this.mPageStatus = pageStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageStatus);
        super.requestRebind();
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
        // 0x5 is the viewModel bit 0x1 or the full bit 0x4. For example, after setPageStatus alone
        // the flags are 0x2, and 0x2 & 0x5 is 0, so visibility is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            // the page under it shows unless its request failed: then this page offers the retry
            com.garrilix.common.network.GameTaskViewModel viewModel = this.mViewModel;
            // A null view model counts as not failed, which hides the root. The status is read
            // only at bind time and onFieldChange returns false, so a later status change shows
            // only after setViewModel or invalidateAll.
            boolean failed = viewModel != null && viewModel.getStatus() == com.garrilix.common.network.Status.ERROR;
            this.mboundView0.setVisibility(failed ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            final com.garrilix.common.network.PageStatus pageStatus = this.mPageStatus;
            // Copied to a final local so the lambda keeps this pass's PageStatus; a null status
            // removes the click handler.
            this.tvRetry.setOnClickListener(pageStatus == null ? null : v -> pageStatus.onRetry());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
