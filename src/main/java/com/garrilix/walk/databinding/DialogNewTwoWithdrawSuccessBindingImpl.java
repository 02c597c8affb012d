/*
 * Implements the withdraw-success dialog binding: the constructor looks up eleven views, wires two
 * click listeners and marks the binding dirty, and executeBindings later pushes pending state into
 * the views. Setters store a value, set a bit in mDirtyFlags and request a rebind; executeBindings
 * takes and clears those bits under the lock, then applies only the parts whose bits are set. The
 * withdraw type picks the start drawable of tvWithdrawMethod, while the listener is read only
 * inside onItemClick when a tap arrives, so clicks on ivClose and tvConfirm reach the current
 * listener without a rebind.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.cddn.ui.dialog.NewTwoWithdrawSuccessDialog;
import com.garrilix.walk.R;
import com.garrilix.walk.BR;

import unnamed.DataBindingClickListener;
import unnamed.SensitiveTextBindingKt;

public class DialogNewTwoWithdrawSuccessBindingImpl extends DialogNewTwoWithdrawSuccessBinding implements DataBindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.scl_main, 5);
        sViewsWithIds.put(R.id.v_line_one, 6);
        sViewsWithIds.put(R.id.iv_withdraw_certificate, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.tv_withdraw_tip, 9);
        sViewsWithIds.put(R.id.fl_ad_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    public DialogNewTwoWithdrawSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the root at 0, three bound views at 1 to 3 and the
        // seven id-mapped views at 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogNewTwoWithdrawSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor; each cast index comes from sViewsWithIds
        // or the layout tags, e.g. tvWithdrawMethod is slot 1 and flAdContainer slot 10.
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
        // The views found by tag have their tags reset to null once they are stored.
        this.ivClose.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvWithdrawMethod.setTag(null);
        // setRootTag ties the root view back to this binding, so a later bind on the same view can
        // find this object.
        setRootTag(root);
        // listeners
        this.actionClickListener = new DataBindingClickListener(this, 1);
        this.closeClickListener = new DataBindingClickListener(this, 2);
        // Leaves only flag 0x4 set, which forces the one-time listener wiring and the drawable
        // choice on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x4 alone already selects both branches of
                // executeBindings, since the 0x6 mask includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings consumes the flags, and again after any
            // setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.garrilix.cddn.ui.dialog.NewTwoWithdrawSuccessDialog.WithdrawSuccessListener) variable);
        }
        else if (BR.withdrawType == variableId) {
            setWithdrawType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable NewTwoWithdrawSuccessDialog.WithdrawSuccessListener Listener) {
        // Sets flag 0x1, which no branch of executeBindings tests, so the rebind changes no views;
        // the new listener takes effect because onItemClick reads mListener at tap time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setWithdrawType(@Nullable Integer WithdrawType) {
        // Flag 0x2 falls inside the 0x6 mask, so the next executeBindings recomputes the
        // tvWithdrawMethod drawable.
        this.mWithdrawType = WithdrawType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.withdrawType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer withdrawType = mWithdrawType;
        int androidxDatabindingViewDataBindingSafeUnboxWithdrawType = 0;
        android.graphics.drawable.Drawable tvWithdrawMethodAndroidDrawableAppCompatResourcesGetDrawableTvWithdrawMethodContextIcWithdrawWechatTvWithdrawMethodContextIcAlipayCorner = null;

        // Runs on the first pass (0x4) or after setWithdrawType (0x2).
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(withdrawType)
                androidxDatabindingViewDataBindingSafeUnboxWithdrawType = androidx.databinding.ViewDataBinding.safeUnbox(withdrawType);
            // read androidx.databinding.ViewDataBinding.safeUnbox(withdrawType) == 1
            boolean androidxDatabindingViewDataBindingSafeUnboxWithdrawTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxWithdrawType) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWithdrawTypeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(withdrawType) == 1 ? @drawable/icon_withdraw_wechat : @drawable/ic_alipay_corner
                tvWithdrawMethodAndroidDrawableAppCompatResourcesGetDrawableTvWithdrawMethodContextIcWithdrawWechatTvWithdrawMethodContextIcAlipayCorner = ((androidxDatabindingViewDataBindingSafeUnboxWithdrawType) == (1)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvWithdrawMethod.getContext(), R.drawable.icon_withdraw_wechat)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvWithdrawMethod.getContext(), R.drawable.ic_alipay_corner));
        }
        // Only the pass after invalidateAll does this; setter changes never rewire the listeners
        // or repeat the bindSensitive call on tvConfirm.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClose.setOnClickListener(closeClickListener);
            SensitiveTextBindingKt.bindSensitive(this.tvConfirm, true);
            this.tvConfirm.setOnClickListener(actionClickListener);
        }
        // Example: withdrawType 1 gives icon_withdraw_wechat; 2, 0 or null (which safeUnbox turns
        // into 0) give ic_alipay_corner, each loaded by AppCompatResources from the view's own
        // context.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvWithdrawMethod, tvWithdrawMethodAndroidDrawableAppCompatResourcesGetDrawableTvWithdrawMethodContextIcWithdrawWechatTvWithdrawMethodContextIcAlipayCorner);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.garrilix.cddn.ui.dialog.NewTwoWithdrawSuccessDialog.WithdrawSuccessListener listener = mListener;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);



        // mListener was copied into a local first, so the null check and the call use the same
        // object even if setListener runs meanwhile; with no listener, or an unknown sourceId, a
        // tap does nothing.
        switch(sourceId) {
            case 1: {
                if(listenerJavaLangObjectNull) {
                    listener.onActionClick();
                }
                break;
            }
            case 2: {
                if(listenerJavaLangObjectNull) {
                    listener.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): withdrawType
        flag 2 (0x4L): null
        flag 3 (0x8L): withdrawType == 1 ? @drawable/icon_withdraw_wechat : @drawable/ic_alipay_corner
        flag 4 (0x10L): withdrawType == 1 ? @drawable/icon_withdraw_wechat : @drawable/ic_alipay_corner
    flag mapping end*/
}
