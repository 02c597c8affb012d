/*
 * Binds the withdraw-success layout and routes its two clicks to a WithdrawSuccessListener. The
 * constructor maps a 10-slot view array, passes it to DialogNewWithdrawSuccessBinding, and creates
 * two DataBindingClickListener objects tagged 1 and 2 with this object as handler. On a full
 * invalidation (bit 0x2), executeBindings attaches those listeners to closeIv and confirmIv and
 * sets the title and tip texts through SensitiveTextBindingKt.bindSensitive. onItemClick reads
 * mListener at click time, so a listener set later with setListener takes effect without rebinding
 * the views.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;

import unnamed.DataBindingClickListener;
import unnamed.SensitiveTextBindingKt;

public class DialogNewWithdrawSuccessBindingImpl extends DialogNewWithdrawSuccessBinding implements DataBindingClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 4 (the root, closeIv, titleTv, tipTv and confirmIv) have no id entry here;
        // their tags are reset in the constructor.
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_way_name, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.fl_ad_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogNewWithdrawSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private DialogNewWithdrawSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.closeIv.setTag(null);
        this.confirmIv.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleTv.setTag(null);
        this.tipTv.setTag(null);
        // Each listener carries this object and an id that onItemClick switches on; id 1 is
        // attached to closeIv and id 2 to confirmIv in executeBindings.
        setRootTag(root);
        // listeners
        mCallback2 = new DataBindingClickListener(this, 2);
        mCallback1 = new DataBindingClickListener(this, 1);
        // Must follow the listener creation, because the binding pass it schedules attaches
        // mCallback1 and mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-refresh bit 0x2 and drops any pending 0x1. Nothing in
                // executeBindings reads 0x1, so nothing is lost.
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
        // Only BR.listener is accepted. Any other id returns false so the caller knows the value
        // was not applied.
        if (BR.listener == variableId) {
            setListener((com.garrilix.walk.dialog.NewWithdrawSuccessDialog.WithdrawSuccessListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.garrilix.walk.dialog.NewWithdrawSuccessDialog.WithdrawSuccessListener Listener) {
        // The field is assigned before the dirty bit and the notification, so observers and the
        // next click already see the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
        // Only bit 0x2 rebuilds the views. A pass started by setListener (bit 0x1) skips this
        // block, because clicks read mListener directly.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeIv.setOnClickListener(mCallback1);
            this.confirmIv.setOnClickListener(mCallback2);
                // Title and tip texts join literals with string resources and are then passed to
                // bindSensitive with true.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, ("恭喜成功" + titleTv.getResources().getString(R.string.tixian)));
            SensitiveTextBindingKt.bindSensitive(this.titleTv, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTv, ("请至支付宝" + (tipTv.getResources().getString(R.string.yue)+ ("查看，1小时内"+tipTv.getResources().getString(R.string.daozhang))) )) ;
            SensitiveTextBindingKt.bindSensitive(this.tipTv, true);
        }
    }
    // callbacks
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Ids other than 1 and 2 match no case and are ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.garrilix.walk.dialog.NewWithdrawSuccessDialog.WithdrawSuccessListener listener = mListener;
                // With no listener set, a close click does nothing.
                if (listener != null) {
                    listener.onCloseClick();
                }
                break;
            }
            // Id 2 comes from mCallback2, the listener on confirmIv.
            case 2: {
                // localize variables for thread safety
                com.garrilix.walk.dialog.NewWithdrawSuccessDialog.WithdrawSuccessListener listener = mListener;
                if (listener != null) {
                    listener.onConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
