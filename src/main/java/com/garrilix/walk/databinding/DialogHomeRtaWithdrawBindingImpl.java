/*
 * Connects the withdraw dialog's close icon, subtitle and withdraw button to a WithdrawActions
 * handler, and sets the button's label. The constructor maps eight slots, creates three
 * DataBindingClickListener objects with source ids 1, 2 and 3, and then schedules a first bind.
 * executeBindings attaches those listeners and sets the label on a full invalidation only. The
 * handler itself is never pushed into views. onItemClick reads clickHandler at click time, calling
 * onWithdraw for id 1 and dismiss for ids 2 and 3. Dirty bit 0x1 tracks clickHandler and bit 0x2
 * tracks a full invalidation.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.BR;
import com.garrilix.walk.dialog.HomeRtaWithdrawDialog;

import unnamed.DataBindingClickListener;
import unnamed.SensitiveTextBindingKt;

/**
 * Implementing ClickHandler lets each DataBindingClickListener pass its source id to
 * onItemClick.
 */
public class DialogHomeRtaWithdrawBindingImpl extends DialogHomeRtaWithdrawBinding implements DataBindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 4 to 7. Slot 0 is the root, and slots 1 to 3 are the tagged
        // withdraw text, subtitle and close icon.
        sViewsWithIds.put(R.id.iv_out_bg, 4);
        sViewsWithIds.put(R.id.gl_one, 5);
        sViewsWithIds.put(R.id.cl_btn, 6);
        sViewsWithIds.put(R.id.v_line_one, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView subTitleTv;
    @Nullable
    private final android.view.View.OnClickListener mCloseClickListener;
    @Nullable
    private final android.view.View.OnClickListener mWithdrawClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSubTitleClickListener;

    public DialogHomeRtaWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one more than the highest slot, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogHomeRtaWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, cl_btn, goes to the base class as bottomLayout and ends up in its rootLayout
        // field. Slot 1 becomes withdrawTv and slot 3 becomes closeIv.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.closeIv.setTag(null);
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.subTitleTv = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.subTitleTv.setTag(null);
        this.withdrawTv.setTag(null);
        setRootTag(root);
        // listeners
        mCloseClickListener = new DataBindingClickListener(this, 3);
        mWithdrawClickListener = new DataBindingClickListener(this, 1);
        mSubTitleClickListener = new DataBindingClickListener(this, 2);
        // Placed after the listener fields are assigned, so any bind it leads to sees them already
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 and so drops a pending 0x1. Nothing is lost, because
                // executeBindings does no work for 0x1.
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
        // Only BR.clickHandler is accepted, and any other id returns false. A value of another
        // type fails the cast with a ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.garrilix.walk.dialog.HomeRtaWithdrawDialog.WithdrawActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable HomeRtaWithdrawDialog.WithdrawActions clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Marks the handler dirty, but executeBindings only checks 0x2. A new handler
            // therefore takes effect when onItemClick reads the field on the next click, not
            // through a view update.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that the clickHandler property changed.
        notifyPropertyChanged(BR.clickHandler);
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

        // Listeners and label depend on no variable, so a handler change alone leaves the views
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIv.setOnClickListener(mCloseClickListener);
            this.subTitleTv.setOnClickListener(mSubTitleClickListener);
            // The label is the literal prefix, then the tixian resource, then a literal suffix,
            // joined with no separators.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawTv, (("立即") + (this.withdrawTv.getResources().getString(R.string.tixian)) + ("至支付宝")));
            SensitiveTextBindingKt.bindSensitive(this.withdrawTv, true);
            this.withdrawTv.setOnClickListener(mWithdrawClickListener);
        }
    }

    /**
     * A null handler makes the click a no-op. A sourceId outside 1 to 3 matches no case and does
     * nothing. The subtitle (2) and the close icon (3) lead to the same dismiss call.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // handler
        com.garrilix.walk.dialog.HomeRtaWithdrawDialog.WithdrawActions handler = null;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                handler = clickHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {
                    // Source id 1 comes from withdrawTv, whose listener executeBindings attached.
                    handler.onWithdraw();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                handler = clickHandler;
                // handler != null
                handlerJavaLangObjectNull1 = (handler) != (null);

                if (handlerJavaLangObjectNull1) {
                    handler.dismiss();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                handler = clickHandler;
                // handler != null
                handlerJavaLangObjectNull2 = (handler) != (null);

                if (handlerJavaLangObjectNull2) {
                    handler.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
