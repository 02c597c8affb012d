/*
 * Concrete binding for dialog_bai_money_over. The constructor resolves the layout's 7 views into
 * an array, hands five of them to the base class and keeps the root and a ShapeTextView itself.
 * Pending work lives in mDirtyFlags: bit 0x1 marks a new clickListener, and bit 0x2 marks the full
 * setup pass. executeBindings takes and clears the flags under the lock. Only when 0x2 is set does
 * it apply bindSensitive to three text views and attach the click handler. A click goes from
 * ClickCallbackWrapper into dispatchClick, which reads clickListener at that moment, so replacing
 * the listener needs no new setup pass.
 */
package com.ralrolio.common_business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.BR;
import com.ralrolio.common_business.R;
import com.ralrolio.common_business.redenveloprain.dialog.BaiMoneyOverDialog;

import unnamed.ClickCallbackWrapper;
import unnamed.SensitiveTextBindingKt;

/**
 * It implements ClickCallbackWrapper.ClickCallback so the wrapper created with source id 1 calls back
 * into dispatchClick.
 */
public class DialogBaiMoneyOverBindingImpl extends DialogBaiMoneyOverBinding implements ClickCallbackWrapper.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id get fixed slots 4 to 6 from this table. Slots 0 to 3 go to
        // the root and the views with binding expressions, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scl_main, 4);
        sViewsWithIds.put(R.id.tv_count_down, 5);
        sViewsWithIds.put(R.id.fl_ad_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public DialogBaiMoneyOverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size and must cover the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBaiMoneyOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: slot 6 is adContainer, 4
        // is sclMain, 2 is titleText, 5 is countDownText and 1 is bodyText.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only for the slot lookup, so they are cleared. setRootTag then
        // stores this binding on the root, which lets bind() find it again.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.hjq.shape.view.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallbackWrapper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits with 0x2, the bit that triggers the
                // setup pass.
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
        // Only BR.clickListener is accepted, and every other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((BaiMoneyOverDialog.ClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable BaiMoneyOverDialog.ClickCallback clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // executeBindings never tests bit 0x1, because the click path reads the field
            // directly. The bit still keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setter that runs during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                SensitiveTextBindingKt.bindSensitive(this.mboundView3, true);
            // The handler is attached once, in the setup pass. Later listener swaps do not
            // reattach it.
            this.mboundView3.setOnClickListener(mCallback11);
                SensitiveTextBindingKt.bindSensitive(this.titleText, true);
                SensitiveTextBindingKt.bindSensitive(this.bodyText, true);
        }
    }
    // callback impls
    @Override
    public final void dispatchClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrolio.common_business.redenveloprain.dialog.BaiMoneyOverDialog.ClickCallback clickListener = this.clickListener;
        // A click that arrives before any listener is set, or after the listener is set to null,
        // does nothing.
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
