/*
 * Implements the dialog_tx_task binding, whose only bound content is a fixed label on one
 * TextView. A single dirty bit, 0x1, is set by invalidateAll. executeBindings clears that bit
 * under the lock and, when it was set, writes the label and calls bindSensitive on that view. No
 * setter or observed field sets the bit again, so the label is written on the first pass after
 * construction and after any later invalidateAll.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

public class DialogTxTaskBindingImpl extends DialogTxTaskBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        android.util.SparseIntArray sV = new android.util.SparseIntArray();
        // Slots 2 to 8 of the 9-slot array come from these ids. Slot 0 is the root FrameLayout and
        // slot 1 is the label TextView.
        sV.put(R.id.closeIv, 2);
        sV.put(R.id.userGoldTv, 3);
        sV.put(R.id.taskRecyclerView, 4);
        sV.put(R.id.bottomLay, 5);
        sV.put(R.id.txRedIv, 6);
        sV.put(R.id.txTargetTextTv, 7);
        sV.put(R.id.txTargetPb, 8);
        sViewsWithIds = sV;
    }

    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;


    public DialogTxTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogTxTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so for example slot 5 becomes
        // bottomLay and slot 8 becomes txTargetPb.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared only on the root and the label, the two views this class touches.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting happen in one locked step, so an invalidateAll during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The label is a fixed prefix joined with the yue string resource, which is read
            // through the view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "账户" + this.mboundView1.getResources().getString(R.string.yue));
            unnamed.SensitiveTextBindingKt.bindSensitive(this.mboundView1, true);
        }
    }
}
