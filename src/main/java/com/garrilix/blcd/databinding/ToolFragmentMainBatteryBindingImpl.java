/*
 * Binds tool_fragment_main_battery's views and routes two of its clicks to a ProxyClick.
 * mapBindings fills twelve slots with the root, nine views found by id and two TextViews without
 * ids. Two click listeners are built once in the constructor. This binding handles their clicks in
 * onItemClick, which reads mClick at click time. mDirtyFlags uses 0x1 for the view model, 0x2 for
 * the click and 0x4 for invalidate all. Only 0x4 makes executeBindings write anything, and what it
 * writes is the two listeners.
 */
package com.garrilix.blcd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.blcd.R;
import com.garrilix.blcd.BR;

import unnamed.DataBindingClickListener;

public class ToolFragmentMainBatteryBindingImpl extends ToolFragmentMainBatteryBinding implements DataBindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order of the superclass constructor's parameters. Changing one
        // side alone would cast the wrong view.
        sViewsWithIds.put(R.id.batteryKingProgressViewIng, 1);
        sViewsWithIds.put(R.id.flTranslucent, 2);
        sViewsWithIds.put(R.id.ivBatteryIcon, 3);
        sViewsWithIds.put(R.id.ivTipIcon, 4);
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.rvMusic, 6);
        sViewsWithIds.put(R.id.tvBatteryText, 7);
        sViewsWithIds.put(R.id.tvPercent, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ToolFragmentMainBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The twelve slots are 0 for the root, 1 to 9 from sViewsWithIds, and 10 and 11 for the
        // two TextViews that get listeners.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-field slots are reserved, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.garrilix.blcd.widget.BatteryCircleProgressView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Links this binding to root, so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new DataBindingClickListener(this, 1);
        mCallback2 = new DataBindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value with only the
                // invalidate bit.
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
        // An id that matches neither BR.viewModel nor BR.click changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.blcd.viewmodel.ToolMainBatteryViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.garrilix.blcd.ui.fragment.ToolMainBatteryFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garrilix.blcd.viewmodel.ToolMainBatteryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setClick(@Nullable com.garrilix.blcd.ui.fragment.ToolMainBatteryFragment.ProxyClick click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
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
        // Only a pass after invalidateAll sets the listeners. After setClick alone the flags are
        // 0x2, and 0x2 & 0x4 is 0, so the listeners set on the constructor's pass stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView10.setOnClickListener(mCallback1);
            this.mboundView11.setOnClickListener(mCallback2);
        }
    }

    // callback impls: 1 opens the day word, 2 the music list
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        com.garrilix.blcd.ui.fragment.ToolMainBatteryFragment.ProxyClick click = mClick;
        // With no proxy set, the click is dropped.
        if (click == null) {
            return;
        }
        if (sourceId == 1) {
            click.openDayWord();
        } else {
            click.openMusicList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
