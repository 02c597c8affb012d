/*
 * Concrete binding for the lottery-retain dialog: it maps the inflated views into an array, hands
 * them to the base class, and on the first rebind writes a fixed prompt into tipTv. Its only state
 * is mDirtyFlags, guarded by the lock on this. invalidateAll sets bit 0x1 and schedules a rebind,
 * and executeBindings takes and clears the bits under the lock before it touches any view.
 * mDirtyFlags is private and no variable or observable field writes it, so in this class only
 * invalidateAll raises the bit.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

import unnamed.SensitiveTextBindingKt;

public class DialogAnswerLotteryRetainBindingImpl extends DialogAnswerLotteryRetainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slots 0 and 1 are not listed here
        // and hold the root and tipTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogLay, 2);
        sViewsWithIds.put(R.id.closeIv, 3);
        sViewsWithIds.put(R.id.cancelIv, 4);
        sViewsWithIds.put(R.id.submitIv, 5);
        sViewsWithIds.put(R.id.adContainerFly, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogAnswerLotteryRetainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root, tipTv and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAnswerLotteryRetainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these two views.
        this.rootLayout.setTag(null);
        this.tipTv.setTag(null);
        setRootTag(root);
        // Marks the constant bindings dirty so the prompt text is written on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding has.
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


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a bit raised by a concurrent
            // invalidateAll leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Builds the prompt from literal text around R.string.lingqu and R.string.jiangli,
            // both resolved through tipTv's resources at bind time, with a line break before the
            // second part.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTv
                    , ("能量有点少，是否" + this.tipTv.getResources().getString(R.string.lingqu)
                    + "\n翻倍" + this.tipTv.getResources().getString(R.string.jiangli) + "？"));
            // Runs after setText on each pass where bit 0x1 was set.
            SensitiveTextBindingKt.bindSensitive(this.tipTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
