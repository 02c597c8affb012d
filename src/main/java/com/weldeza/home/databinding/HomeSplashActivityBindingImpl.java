/*
 * Builds the splash screen binding and sizes its three images. The constructor gathers thirteen
 * views through mapBindings, passes twelve of them to the parent in its parameter order, and keeps
 * slot 0 as the root RelativeLayout. After an invalidation, executeBindings hands each image to
 * ViewAdapters.setSizes with fixed arguments. With no variables, the constructor's invalidateAll
 * or a later explicit call is what makes those sizes apply again.
 */
package com.weldeza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.bar.StripeProgressBar;
import com.weldeza.home.R;

import unnamed.ViewAdapters;

public class HomeSplashActivityBindingImpl extends HomeSplashActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id lookups use slots 4 to 12; slots 1 to 3 hold the three images, which mapBindings
        // finds by their binding tags instead of by ids.
        sViewsWithIds.put(R.id.image_bg, 4);
        sViewsWithIds.put(R.id.splash_feed_rl, 5);
        sViewsWithIds.put(R.id.ad_splash_content, 6);
        sViewsWithIds.put(R.id.skip_tv, 7);
        sViewsWithIds.put(R.id.progressLay, 8);
        sViewsWithIds.put(R.id.desLay, 9);
        sViewsWithIds.put(R.id.desTv, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.uid, 12);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public HomeSplashActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers slot 0 plus slots 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeSplashActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[4]
            , (StripeProgressBar) bindings[11]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the three images, as was done for the
        // root.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only bit executeBindings tests.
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
        // Accepts any id without storing anything, since the binding declares no variables.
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
            // Copying and clearing inside the lock means an invalidation that arrives during the
            // view updates sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1, set by invalidateAll, gates the three calls; a pass without a new invalidation
        // leaves the images untouched.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewAdapters.setSizes(this.imageOne, 0, 0, 76);
            ViewAdapters.setSizes(this.imageTwo, 0, 0, 438);
            ViewAdapters.setSizes(this.imageThree, 0, 0, 156);
        }
    }
}
