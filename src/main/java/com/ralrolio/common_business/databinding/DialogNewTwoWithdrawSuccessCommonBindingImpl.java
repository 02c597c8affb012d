/*
 * Binds the withdraw-success dialog layout. It pulls the views out of the inflated tree by tag and
 * id, holds a dialog controller and an Integer amount, and pushes these into the views on the next
 * rebind. Setters and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Clicks on the close icon and the confirm button pass through two
 * ClickCallbackWrapper instances into dispatchClick, which reads the controller at click time, so
 * the controller can be set after the listeners are attached.
 */
package com.ralrolio.common_business.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolio.common_business.BR;
import com.ralrolio.common_business.R;

/**
 * Implements ClickCallback so the wrappers built in the constructor can route clicks back here,
 * tagged with their source number.
 */
public class DialogNewTwoWithdrawSuccessCommonBindingImpl extends DialogNewTwoWithdrawSuccessCommonBinding implements unnamed.ClickCallbackWrapper.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 10 in the bindings
        // array. Slots 0 to 3 are the root and the three views the layout tags for expressions:
        // detailText (1), confirmButton (2) and closeIcon (3).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.scl_main, 5);
        sViewsWithIds.put(R.id.v_line_one, 6);
        sViewsWithIds.put(R.id.iv_withdraw_certificate, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.tv_withdraw_tip, 9);
        sViewsWithIds.put(R.id.fl_ad_container, 10);
    }

    public DialogNewTwoWithdrawSuccessCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root, three tagged views and the seven id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogNewTwoWithdrawSuccessCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags after mapping removes the binding markers the layout put on these
        // views.
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new unnamed.ClickCallbackWrapper(this, 2);
        mCallback61 = new unnamed.ClickCallbackWrapper(this, 1);
        // Sets the initial-bind bit, so the first executeBindings attaches the listeners and sets
        // the icon even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards the starting all-ones value. 0x4 alone
                // still passes the 0x6 test in executeBindings, so a full rebind also recomputes
                // the icon.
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
        if (BR.dialogListener == variableId) {
            setDialogListener((com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog.Controller) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogListener(@Nullable com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog.Controller DialogListener) {
        this.dialogListener = DialogListener;
        synchronized(this) {
            // executeBindings has no branch for bit 0x1, because the listener is read inside
            // dispatchClick. A rebind that carries only this bit just clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogListener);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.Integer Amount) {
        this.amount = Amount;
        synchronized(this) {
            // Bit 0x2 makes executeBindings recompute the drawable-start icon of detailText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field-change notifications never trigger a rebind.
        return false;
    }

    @Override
    public final void dispatchClick(int dispatchSource, android.view.View clickedView) {
        switch(dispatchSource) {
            case 2: {
                // localize variables for thread safety
                com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog.Controller dialogListener = this.dialogListener;
                boolean dialogListenerJavaLangObjectNull = false;
                // A null controller turns the click into a no-op, so clicks that arrive before
                // setDialogListener is called are dropped.
                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                if (dialogListenerJavaLangObjectNull) {
                    dialogListener.close();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog.Controller dialogListener = this.dialogListener;
                boolean dialogListenerJavaLangObjectNull = false;
                dialogListenerJavaLangObjectNull = (dialogListener) != (null);
                if (dialogListenerJavaLangObjectNull) {
                    dialogListener.confirm();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called while binding runs
            // leaves a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer amount = this.amount;
        boolean amountIsOne = false;
        Drawable payChannelDrawable = null;

        if ((dirtyFlags & 0x6L) != 0) {

            if (amount != null) {
                // safeUnbox turns the Integer into an int. An amount of 1 gives true, while 0 or 2
                // give false, and null skips the check and also leaves false.
                amountIsOne = androidx.databinding.ViewDataBinding.safeUnbox(amount) == 1;
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(amountIsOne) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // amount == 1 shows the WeChat icon, anything else the Alipay icon
            payChannelDrawable = amountIsOne ? androidx.appcompat.content.res.AppCompatResources.getDrawable(detailText.getContext(), R.drawable.icon_withdraw_wechat) : androidx.appcompat.content.res.AppCompatResources.getDrawable(detailText.getContext(), R.drawable.ic_alipay_corner);
        }
        // Listeners and bindSensitive run only on a full rebind (0x4), because nothing they use
        // changes through the setters.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeIcon.setOnClickListener(mCallback62);
            unnamed.SensitiveTextBindingKt.bindSensitive(this.confirmButton, true);
            this.confirmButton.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on the initial bind as well as on amount changes, because 0x6 covers both bits.
            // For example, calling setAmount(1) after the first bind sets 0x2 and swaps
            // detailText's icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.detailText, payChannelDrawable);
        }
    }
    // dirty flags: 0x1 dialogListener, 0x2 amount, 0x4 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
