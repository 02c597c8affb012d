/*
 * Fills the withdraw dialog's two text views on a full rebind. It writes a balance string and a
 * limit hint built from a fixed prefix and string resources, then passes both views to
 * SensitiveTextBindingKt.bindSensitive with true. With no variables or observed fields, the
 * binding has nothing further to do until invalidateAll runs again.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.answer.R;

import unnamed.SensitiveTextBindingKt;

public class DialogPassWithdrawCashTaskBindingImpl extends DialogPassWithdrawCashTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten views are found by id in slots 3 to 12. Slots 1 and 2 hold the tagged tvBalance and
        // tvLimitHint, and slot 0 is the root.
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.scl_main, 4);
        sViewsWithIds.put(R.id.topIv, 5);
        sViewsWithIds.put(R.id.titleTv, 6);
        sViewsWithIds.put(R.id.desTv, 7);
        sViewsWithIds.put(R.id.iv_bg_bottom, 8);
        sViewsWithIds.put(R.id.submitBtnTv, 9);
        sViewsWithIds.put(R.id.gp_no_manual_review, 10);
        sViewsWithIds.put(R.id.stv_manual_review, 11);
        sViewsWithIds.put(R.id.tt_ad_container, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPassWithdrawCashTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root, the two tagged text views and the ten views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogPassWithdrawCashTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBalance.setTag(null);
        this.tvLimitHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so each invalidateAll reruns the whole text setup.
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
            // Copying and clearing under the lock means an invalidateAll that arrives mid-pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StringFormatTixian1yuan = null;
        java.lang.String StringFormatYuan = null;

        // Both strings come from constants and resources only, so for the same resources every
        // pass writes the same text.
        if ((dirtyFlags & 0x1L) != 0) {

                // "0.00" followed by @string/yuan
                StringFormatYuan = "0.00"
                + (tvBalance.getResources().getString(R.string.yuan));
                // fixed prefix, @string/tixian, "1", @string/yuan
                StringFormatTixian1yuan = "\u518D\u95EF26\u5173\n\u6700\u9AD8\u53EF" + (tvLimitHint.getResources().getString(R.string.tixian))
                + "1"
                + (tvLimitHint.getResources().getString(R.string.yuan));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, StringFormatYuan);
            // bindSensitive runs after the text is set on each view, and both views get the flag
            // true.
            SensitiveTextBindingKt.bindSensitive(this.tvBalance, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitHint, StringFormatTixian1yuan);
            SensitiveTextBindingKt.bindSensitive(this.tvLimitHint, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
