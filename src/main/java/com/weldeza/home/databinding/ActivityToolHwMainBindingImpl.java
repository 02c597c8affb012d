/*
 * Builds the binding for the hw main layout. The static table assigns the views that have ids to
 * slots, mapBindings fills a five-slot array, and the constructor passes four of those views to
 * the parent and keeps slot 0 as the root. A view model can be handed in through setVariable, but
 * executeBindings writes no view property, so each rebind only clears the dirty flag.
 */
package com.weldeza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldeza.home.R;
import com.weldeza.home.health.viewmodel.MainViewModel;
import com.weldeza.home.BR;

public class ActivityToolHwMainBindingImpl extends ActivityToolHwMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root; the highest, 4, sets the array size
        // of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.flTranslucent, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.bottomNavigation, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityToolHwMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityToolHwMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters: the navigation bar comes from
        // slot 4, the two FrameLayouts from 1 and 3, and the pager from 2.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[4]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (ViewPager2) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks the binding dirty, and requestRebind then schedules executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted, and the cast throws ClassCastException if the object is
        // not a MainViewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
