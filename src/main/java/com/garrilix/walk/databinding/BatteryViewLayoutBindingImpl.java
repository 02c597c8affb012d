/*
 * Turns an inflated battery_view_layout tree into a BatteryViewLayoutBinding. mapBindings walks
 * the tree and fills an 11-slot array, using sViewsWithIds to place each id-bearing view. The
 * constructor then casts slot 0 into mboundView0 and slots 1 to 10 into the parent's fields. A
 * single dirty bit is set on construction and cleared by executeBindings, which has nothing else
 * to apply.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public class BatteryViewLayoutBindingImpl extends BatteryViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 10 in the same order as the parent constructor's parameters.
        // Changing one number without changing the matching cast misplaces a view or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.battery_bg_lay, 1);
        sViewsWithIds.put(R.id.battery_percentage_tv, 2);
        sViewsWithIds.put(R.id.chargeLay, 3);
        sViewsWithIds.put(R.id.chargeTextTv, 4);
        sViewsWithIds.put(R.id.charging_run, 5);
        sViewsWithIds.put(R.id.currentPowerText, 6);
        sViewsWithIds.put(R.id.ll_anmation_scan, 7);
        sViewsWithIds.put(R.id.powerView, 8);
        sViewsWithIds.put(R.id.unchargeLay, 9);
        sViewsWithIds.put(R.id.unchargeView, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BatteryViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BatteryViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.garrilix.walk.home.view.BatteryProgressView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Dropping the root's layout tag, then calling setRootTag, makes the root resolve to this
        // binding through DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables whose changes need bits of
                // their own.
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
        // Every variableId is reported as accepted, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no change is ever reported, matching the zero local field count passed to
        // super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock, so a concurrent invalidateAll either lands before the reset or
            // survives it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
