/*
 * Concrete pass-red dialog binding that finds nine views and keeps the root and depositTv
 * privately. On the first rebind it writes a fixed deposit message into depositTv. mDirtyFlags,
 * read and written only under the lock on this, carries one bit, 0x1. invalidateAll raises that
 * bit, and executeBindings consumes it by setting the text and then calling bindSensitive on the
 * same view.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

import unnamed.SensitiveTextBindingKt;

public class DialogAnswerPassRedBindingImpl extends DialogAnswerPassRedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 are the views found by id. Slot 0 is the root and slot 1 is depositTv;
        // neither has an entry here, and depositTv is held only by this binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.dialogBg, 3);
        sViewsWithIds.put(R.id.moneyTv, 4);
        sViewsWithIds.put(R.id.userRedTv, 5);
        sViewsWithIds.put(R.id.levelTxTv, 6);
        sViewsWithIds.put(R.id.submitTv, 7);
        sViewsWithIds.put(R.id.adContainerFly, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView depositTv;

    public DialogAnswerPassRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 array slots: the root, depositTv and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAnswerPassRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the base constructor's parameters, not the slot numbers:
        // for example, adContainerFly comes from slot 8 but is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.garrilix.common.widget.StrokeTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.depositTv = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to locate depositTv.
        this.depositTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the pass that writes the message.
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


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting together under the lock keeps a bit raised during
            // the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Assembles the text from two literals around R.string.jinbi and R.string.tixian,
            // looked up through depositTv's resources at bind time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositTv
                    , ("已存入" + this.depositTv.getResources().getString(R.string.jinbi) + "账户，可用于" + this.depositTv.getResources().getString(R.string.tixian)));
            SensitiveTextBindingKt.bindSensitive(this.depositTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
