/*
 * Maps the splash layout's views into binding fields and sets no view values. The constructor
 * finds the root and two id-mapped views, clears the root's tag and requests a first bind.
 * executeBindings then only resets the dirty flag, because the layout has no binding expressions.
 * Callers work with the two exposed views directly.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

public class SplashViewLayoutBindingImpl extends SplashViewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ad content container goes to slot 1 and the skip text view to slot 2. Slot 0 is the
        // root.
        sViewsWithIds.put(R.id.ad_splash_content, 1);
        sViewsWithIds.put(R.id.skip_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;

    public SplashViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SplashViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        // Only the root carried a binding tag, because both children were found by id.
        this.mRoot.setTag(null);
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

    /**
     * No expressions exist, so a pass simply zeroes the flag. hasPendingBindings then reports
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        // Clearing the flag inside the lock pairs with the lock that invalidateAll and
        // hasPendingBindings take on the same flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
