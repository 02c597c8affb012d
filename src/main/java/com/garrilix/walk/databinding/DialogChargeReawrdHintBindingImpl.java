/*
 * Binds the charge-reward hint dialog layout to its views. The public constructor maps eight
 * views, and the private one passes them to the base class. executeBindings then writes two texts
 * built from string resources. No variable or observable field feeds the views, so the only
 * trigger is the single dirty bit 0x1, set by invalidateAll. requestRebind schedules
 * executeBindings, which takes and clears the flags under the instance lock before it touches any
 * view.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class DialogChargeReawrdHintBindingImpl extends DialogChargeReawrdHintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 3 to 7. Slots 0 to 2 are the
        // root and the two bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hintLay, 3);
        sViewsWithIds.put(R.id.topContainer, 4);
        sViewsWithIds.put(R.id.ok_btn, 5);
        sViewsWithIds.put(R.id.hintIv, 6);
        sViewsWithIds.put(R.id.fl_ad_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogChargeReawrdHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogChargeReawrdHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            );
        this.hintTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is the second text view, which gets the short caption; slot 1 went to hintTv
        // through the base constructor.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than OR-ed, because 0x1 is the only bit this
                // binding uses.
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
            // Copying and zeroing the flags in one locked step keeps any flag set during the view
            // updates below for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The message joins fixed wording with the jinbi, xianjin, jiangli and tixian string
            // resources. It reads them through the view's Resources, so the text follows whichever
            // resources are active.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTv, ("用手机充电就能赚" + this.hintTv.getResources().getString(R.string.jinbi)) + ("，" + this.hintTv.getResources().getString(R.string.jinbi) + "可兑" + this.hintTv.getResources().getString(R.string.xianjin) + this.hintTv.getResources().getString(R.string.jiangli)) + "，轻松" + this.hintTv.getResources().getString(R.string.tixian) + "，快连接电源试试吧！");
            SensitiveTextBindingKt.bindSensitive(this.hintTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ("充电赚" + this.mboundView1.getResources().getString(R.string.jinbi)));
            SensitiveTextBindingKt.bindSensitive(this.mboundView1, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
