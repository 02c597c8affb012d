/*
 * Implements the success dialog binding. It maps the layout's views and shows a status line whose
 * text is set on a full refresh and whose top icon depends on the Integer type. It also forwards
 * clicks on the close image and the confirm button to the listener. Setters set bit 0x1 (listener)
 * or 0x2 (type) in mDirtyFlags and request a rebind, while invalidateAll sets 0x4 for a full
 * refresh. executeBindings reads and clears the bits under the lock, then runs only the updates
 * they cover.
 */
package com.garrilix.answer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.BR;

import unnamed.DataBindingClickListener;

/**
 * Each DataBindingClickListener from the constructor reports back to onItemClick with its source
 * id.
 */
public class DialogTaskWithdrawSuccessBindingImpl extends DialogTaskWithdrawSuccessBinding implements DataBindingClickListener.ClickHandler {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id take slots 4 to 8 of the 9-slot bindings array. Slots 0 to 3 hold the
        // root, closeImage, statusText and confirmButton, as the constructor casts them.
        android.util.SparseIntArray sV = new android.util.SparseIntArray();
        sV.put(R.id.iv_bg, 4);
        sV.put(R.id.tv_money, 5);
        sV.put(R.id.tv_tip, 6);
        sV.put(R.id.v_line_one, 7);
        sV.put(R.id.fl_ad_container, 8);
        sViewsWithIds = sV;
    }

    /**
     * Begins with all bits set, but the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;



    public DialogTaskWithdrawSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogTaskWithdrawSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor's parameters, so for example slot 8 becomes
        // adContainer and slot 1 becomes closeImage. Reordering either side would feed views of
        // the wrong type into the casts.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.hjq.shape.view.ShapeTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[7]
        );
        // Tags are cleared only on the views this class binds, and setRootTag links the root to
        // this binding.
        this.closeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new DataBindingClickListener(this, 1);
        mCallback1 = new DataBindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, but the 0x6 mask in executeBindings makes it refresh the type icon
            // as well.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type for a known id fails on the cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog.TaskWithdrawSuccessListener) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog.TaskWithdrawSuccessListener Listener) {
        // Bit 0x1 has no view work, so a new listener takes effect on the next click.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {

        // Null is accepted and later unboxed to 0, so it shows the same icon as any value other
        // than 1.
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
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
            // Copying and clearing the flags together under the lock lets a setter that runs
            // mid-pass set a new bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = this.type;
        boolean androidxDatabindingViewDataBindingSafeUnboxType1 = false;
        Drawable drawableCastAppCompatResourcesTypeStatusTextStatusTextTypeInt12Int2 = null;

        // Runs for a type change (0x2) or a full refresh (0x4). Example: type 1 picks icon_wechat,
        // while type 2, type 0 or null (unboxed to 0) picks icon_alipay.
        if ((dirtyFlags & 0x6L) != 0) {



            // read (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (1)
                androidxDatabindingViewDataBindingSafeUnboxType1 = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (1);


            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxType1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ((androidx.databinding.ViewDataBinding.safeUnbox(type)) == (1)) ? getDrawableAppCompatResources(statusText.getContext(), R.drawable.icon_wechat) : getDrawableAppCompatResources(statusText.getContext(), R.drawable.icon_alipay)
                drawableCastAppCompatResourcesTypeStatusTextStatusTextTypeInt12Int2 = ((androidxDatabindingViewDataBindingSafeUnboxType1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusText.getContext(), R.drawable.icon_wechat)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(statusText.getContext(), R.drawable.icon_alipay)));
        }
        // Runs only on a full refresh, so later type changes leave the click listeners and status
        // text alone. The text joins two string resources around a fixed character, and
        // bindSensitive is then called with true on the same view.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeImage.setOnClickListener(mCallback0);
            this.confirmButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, this.statusText.getResources().getString(R.string.tixian) + "已" + this.statusText.getResources().getString(R.string.daozhang));
            unnamed.SensitiveTextBindingKt.bindSensitive(this.statusText, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the top drawable follows type; the text set above stays as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.statusText, drawableCastAppCompatResourcesTypeStatusTextStatusTextTypeInt12Int2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is closeImage and calls onClose, and source 2 is confirmButton and calls
        // onConfirm. With no listener set, either click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog.TaskWithdrawSuccessListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog.TaskWithdrawSuccessListener listener = this.listener;



                // The field is read once into a local, so the null check and the call use the same
                // object even if setListener runs on another thread.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onConfirm();
                }
                break;
            }
        }
    }
}
