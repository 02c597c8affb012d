/*
 * Drives the pay type dialog by showing a start drawable on payTypeTv chosen from payType and
 * forwarding taps on the two pay buttons to clickHandler. Dirty bits record what changed: 0x1 for
 * payType, 0x2 for clickHandler and 0x4 for a full invalidate. executeBindings reads and clears
 * them under the lock and recomputes only what the bits call for. The two click listeners are
 * built once in the constructor and attached on a full invalidate. Each click reads clickHandler
 * at that moment through onItemClick, so the handler can change without a rebind.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.cddn.ui.dialog.BindPayTypeDialog;
import com.garrilix.walk.R;

import unnamed.DataBindingClickListener;

public class DialogBindPayTypeBindingImpl extends DialogBindPayTypeBinding
        implements DataBindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Views with ids get slots 4 to 7, slot 0 is the root, and slots 1 to 3 are the tagged
        // payTypeTv, firstPayBtn and secondPayBtn, making 8 slots in all.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.scl_main, 4);
        viewIdMap.put(R.id.iv_fail_face, 5);
        viewIdMap.put(R.id.tv_content, 6);
        viewIdMap.put(R.id.fl_ad_container, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener firstClickListener;

    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    private long dirtyFlags = -1L;

    public DialogBindPayTypeBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private DialogBindPayTypeBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot order is 7 ad container, 5 fail face, 4 main layout, 2 first button, 3 second
        // button, 6 content, 1 pay type text.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4],
                (com.hjq.shape.view.ShapeTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstPayBtn.setTag(null);
        this.secondPayBtn.setTag(null);
        this.payTypeTv.setTag(null);
        setRootTag(root);
        // Flags 1 and 2 are the values onItemClick switches on, so the first button leads to
        // onConfirm and the second to onCancel.
        firstClickListener = new DataBindingClickListener(this, 1);
        secondClickListener = new DataBindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, but the drawable steps test 0x5, so a full invalidate also
            // recomputes the icon.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so callers can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (com.garrilix.walk.BR.payType == variableId) {
            setPayType((Integer) variable);
        } else if (com.garrilix.walk.BR.clickHandler == variableId) {
            setClickHandler((BindPayTypeDialog.BindPayTypeClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPayType(@Nullable Integer payType) {
        this.payType = payType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding, and requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(com.garrilix.walk.BR.payType);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable BindPayTypeDialog.BindPayTypeClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x2 is recorded, but no step in executeBindings is keyed to it, because the
            // listeners already read clickHandler at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.garrilix.walk.BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // payType is read once into a local so the boolean and the drawable in this pass come from
        // the same value.
        Integer payTypeValue = payType;

        // Pay type 1 shows the WeChat icon, any other value the Alipay icon.
        boolean payTypeDerivedBool = false;
        if ((dirtyFlags & 0x5L) != 0L) {
            // safeUnbox turns null into 0, so a null payType gives false and ic_pay_alipay. For
            // example, payType 1 gives true and ic_pay_wechat, while payType 2 gives false.
            payTypeDerivedBool = ViewDataBinding.safeUnbox(payTypeValue) == 1;
            if ((dirtyFlags & 0x5L) != 0L) {
                // Bits 0x10 (true) and 0x8 (false) mark the branch taken only in the local copy;
                // they are never written back to the field.
                dirtyFlags = payTypeDerivedBool
                        ? (dirtyFlags | 0x10L)
                        : (dirtyFlags | 0x8L);
            }
        }
        android.graphics.drawable.Drawable payTypeImpl_payTypeTvAndroidDrawableStartR = null;
        if ((dirtyFlags & 0x5L) != 0L) {
            // Both drawables are resolved through AppCompatResources against payTypeTv's context.
            payTypeImpl_payTypeTvAndroidDrawableStartR = payTypeDerivedBool
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(payTypeTv.getContext(), R.drawable.ic_pay_wechat)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(payTypeTv.getContext(), R.drawable.ic_pay_alipay);
        }

        // The constructor's invalidateAll sets 0x4, so both listeners are attached on the first
        // pass; later passes from the setters leave them as they are.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.firstPayBtn.setOnClickListener(firstClickListener);
            this.secondPayBtn.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // When neither 0x1 nor 0x4 is set, this step is skipped and the current drawable
            // stays, so a pass triggered only by setClickHandler changes nothing on screen.
            TextViewBindingAdapter.setDrawableStart(this.payTypeTv, payTypeImpl_payTypeTvAndroidDrawableStartR);
        }
    }

    // Routes clicks from the two pay buttons (ids 1 and 2) to the click handler.
    @Override
    public final void onItemClick(int flag, android.view.View view) {
        switch (flag) {
            case 1: {
                // The handler is copied to a local so the null check and the call use the same
                // reference, and a null handler makes the tap a no-op. Flags other than 1 and 2
                // match no case and are ignored.
                BindPayTypeDialog.BindPayTypeClickHandler handler = clickHandler;
                if (handler != null) {
                    handler.onConfirm();
                }
                break;
            }
            case 2: {
                BindPayTypeDialog.BindPayTypeClickHandler handler = clickHandler;
                if (handler != null) {
                    handler.onCancel();
                }
                break;
            }
        }
    }
}
