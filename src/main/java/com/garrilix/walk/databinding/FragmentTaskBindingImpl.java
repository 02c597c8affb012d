/*
 * Concrete binding for fragment_task that forwards page status and view model into an included
 * default-page layout. Setters set dirty bits (2 for the view model, 4 for page status, 8 for a
 * full refresh) and request a rebind. executeBindings then pushes whichever values changed into
 * the child binding and runs the child's own pending bindings. The child is registered as local
 * field 0, so its changes mark this binding dirty through onFieldChange. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into the child.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.common.R;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.GameTaskViewModel;
import com.garrilix.common.network.PageStatus;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.walk.BR;

public class FragmentTaskBindingImpl extends FragmentTaskBinding  {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(7);
        // The include sits under slot 1 and its binding is stored at slot 2 of a 7-slot array,
        // while the other four views are found by id at slots 3 to 6.
        sIncludes.setIncludes(1, new String[]{"layout_default_page"}, new int[]{2}, new int[]{R.layout.layout_default_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.walk.R.id.iv_task_top, 3);
        sViewsWithIds.put(com.garrilix.walk.R.id.v_line_one, 4);
        sViewsWithIds.put(com.garrilix.walk.R.id.tv_title, 5);
        sViewsWithIds.put(com.garrilix.walk.R.id.rv_task, 6);
    }
    @NonNull
    private final ShapeConstraintLayout mboundView0;
    private long mDirtyFlags;
    public FragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private  FragmentTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for watching the included binding.
        super(bindingComponent, root, 1
            , (LayoutDefaultPageBinding) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (PullRefreshLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[4]
            );
        this.mDirtyFlags = -1L;
        // Registers the child as local field 0, which is what routes its changes to onFieldChange.
        setContainedBinding(this.layoutDefaultPage);
        this.mboundView0 = (ShapeConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own dirty flags, and this binding only runs its pending work, so it
        // must be invalidated too.
        layoutDefaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts here, so a pass is not skipped while only the child has
        // changes.
        if (layoutDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model arrives under BR.gameTaskViewModel, and any id other than that and
        // BR.pageStatus returns false.
        if (BR.gameTaskViewModel == variableId) {
            setViewModel((GameTaskViewModel) variable);
        }
        else if (BR.pageStatus == variableId) {
            setPageStatus((PageStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gameTaskViewModel);
        super.requestRebind();
    }
    @Override
    public void setPageStatus(@Nullable PageStatus pageStatus) {
        this.mPageStatus = pageStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pageStatus);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        this.layoutDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutDefaultPageChanged((LayoutDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutDefaultPageChanged(LayoutDefaultPageBinding LayoutDefaultPage, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1 and returns true. That bit matches
        // neither mask in executeBindings, so the resulting pass just re-runs the child's
        // bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.GameTaskViewModel viewModel = mViewModel;
        com.garrilix.common.network.PageStatus pageStatus = mPageStatus;
        // Mask 0xc is page status or a full refresh, and 0xa is view model or a full refresh.
        // After setPageStatus alone the flags are 4: 4 & 0xc is 4, so the status is passed on, and
        // 4 & 0xa is 0, so the view model is not re-set.
        if ((dirtyFlags & 0xcL) != 0) {
                layoutDefaultPage.setPageStatus(pageStatus);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                layoutDefaultPage.setViewModel(viewModel);
        }
        // Runs on every pass, after the child's variables are set above, so the values just passed
        // in reach its views in this same pass.
        executeBindingsOn(layoutDefaultPage);
    }
}
