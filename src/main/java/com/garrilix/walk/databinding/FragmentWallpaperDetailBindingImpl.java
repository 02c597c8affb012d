/*
 * Binds a page's root and three child views, two FrameLayouts and a TitleBar, and holds two
 * variables: a fragment click proxy and a view model. Each setter stores its value, ORs its own
 * dirty bit and requests a rebind, while invalidateAll sets a third bit. executeBindings consumes
 * the bits without reading either variable or touching any view. No data is observed, since the
 * local field count is 0.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.BR;

public class FragmentWallpaperDetailBindingImpl extends FragmentWallpaperDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1-3 take the ids, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayoutOne, 1);
        sViewsWithIds.put(R.id.frameLayoutTwo, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Set through setFragmentCallback, or through setVariable with BR.fragmentCallback; may be
     * null.
     */
    @Nullable private com.garrilix.walk.home.fragment.WallpaperDetailFragment.ClickProxy mFragmentCallback;
    @Nullable private com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel mViewModel;

    public FragmentWallpaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; 0x1 and 0x2 below belong to the callback and the view
                // model.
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
        // Dispatches on the BR id. Any id other than fragmentCallback or viewModel returns false
        // and leaves both fields unchanged.
        if (BR.fragmentCallback == variableId) {
            setFragmentCallback((com.garrilix.walk.home.fragment.WallpaperDetailFragment.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragmentCallback(@Nullable com.garrilix.walk.home.fragment.WallpaperDetailFragment.ClickProxy fragmentCallback) {
        this.mFragmentCallback = fragmentCallback;
        synchronized(this) {
            // Bit 0x1 records a callback change and stays set until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding before scheduling the rebind.
        notifyPropertyChanged(BR.fragmentCallback);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 records a view model change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setter that runs alongside this
            // call leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
