/*
 * Concrete data binding for a dialog layout whose root is a ConstraintLayout, with two variables:
 * an Integer type and a FinishTaskInfo. Each setter stores its value, sets its dirty bit under the
 * lock, notifies observers and asks for a rebind. setVariable routes generic variable ids to those
 * setters. executeBindings later takes and clears the collected bits in one locked step.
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

public class DialogFinishTaskBindingImpl extends DialogFinishTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views with ids are registered, so mapBindings returns only
        // the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable private java.lang.Integer mType;
    @Nullable private com.garrilix.common.dialog.FinishTaskDialog.FinishTaskInfo mFinishTaskInfo;

    public DialogFinishTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: index 0, cast below to the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogFinishTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 for type, 0x2 for finishTaskInfo and 0x4 for everything; assigning
                // instead of OR-ing drops earlier bits, which 0x4 already covers.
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
        // Any other id reaches the else branch and returns false, which tells the caller this
        // layout has no such variable.
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.finishTaskInfo == variableId) {
            setFinishTaskInfo((com.garrilix.common.dialog.FinishTaskDialog.FinishTaskInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable java.lang.Integer type) {
        this.mType = type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    public void setFinishTaskInfo(@Nullable com.garrilix.common.dialog.FinishTaskDialog.FinishTaskInfo finishTaskInfo) {
        this.mFinishTaskInfo = finishTaskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.finishTaskInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed zero local fields, so no observable field is registered and
        // nothing here requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a concurrent setter's bit either lands in
        // this pass or is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
