/*
 * Builds a CircleLotteryViewBinding from an inflated view tree and tracks one dirty bit.
 * mapBindings fills an 11-slot array; sViewsWithIds places ten id-bearing views in slots 1 to 10,
 * and the root fills slot 0. The constructor passes all eleven slots to the parent in the parent's
 * parameter order, including the root. No variables or observed fields exist here, so
 * executeBindings only clears the flags.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public class CircleLotteryViewBindingImpl extends CircleLotteryViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.flAdContainer, 2);
        sViewsWithIds.put(R.id.llBottomAd, 3);
        sViewsWithIds.put(R.id.muvBanner, 4);
        sViewsWithIds.put(R.id.muvBannerTop, 5);
        sViewsWithIds.put(R.id.outerRotationPoint1, 6);
        sViewsWithIds.put(R.id.tvLotteryTip, 7);
        sViewsWithIds.put(R.id.tvTopTips, 8);
        // flLotteryMessages and wsLotteryView take slots 9 and 10, but in the argument list they
        // come after the root, slot 0. The argument order therefore runs 1 to 7, then 0, 8, 9, 10,
        // not slot order.
        sViewsWithIds.put(R.id.flLotteryMessages, 9);
        sViewsWithIds.put(R.id.wsLotteryView, 10);
    }

    public CircleLotteryViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CircleLotteryViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the RelativeLayout root, is passed as the eighth view, so this class keeps no
        // root field of its own.
        super(bindingComponent, root, 0
            , (com.garrilix.common.widget.TuiAAdView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.youth.banner.Banner) bindings[4]
            , (com.garrilix.walk.widget.BannerAdView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.garrilix.common.widget.wheelsurfview.WheelSurfView) bindings[10]
            );
        // The tag is cleared on the inherited rlLotteryRoot, and setRootTag then tags the root
        // with this binding for DataBindingUtil.getBinding.
        this.rlLotteryRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, and it starts the first rebind scheduled by requestRebind.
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
        // Nothing is stored, and true is returned for any id.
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
            // The flags are taken and cleared under the lock; the copy is not read afterwards, so
            // a rebind changes no view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
