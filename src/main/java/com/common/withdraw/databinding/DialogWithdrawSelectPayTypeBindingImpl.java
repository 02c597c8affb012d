/*
 * Concrete binding for dialog_withdraw_select_pay_type. The constructor maps the view tree into
 * fourteen slots, passes twelve of them to the base class, keeps the root and anyAmountTv itself,
 * and requests a first pass. That pass writes six labels, each a Chinese literal joined with a
 * string resource, and calls SensitiveTextBindingKt.bindSensitive on each label after setting it.
 * setVariable and onFieldChange never touch the dirty bit, so only invalidateAll starts a pass.
 */
package com.common.withdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.withdraw.R;

import unnamed.SensitiveTextBindingKt;

public class DialogWithdrawSelectPayTypeBindingImpl extends DialogWithdrawSelectPayTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 come from these ids. Slots 1 to 6 hold the labels written in
        // executeBindings; mapBindings finds them by layout tag, and the constructor clears those
        // tags. For example, wx_select_iv maps to 10, so bindings[10] becomes wxSelectIv.
        sViewsWithIds.put(R.id.close_iv, 7);
        sViewsWithIds.put(R.id.wx_select_layout, 8);
        sViewsWithIds.put(R.id.wx_iv, 9);
        sViewsWithIds.put(R.id.wx_select_iv, 10);
        sViewsWithIds.put(R.id.zfb_select_layout, 11);
        sViewsWithIds.put(R.id.zfb_iv, 12);
        sViewsWithIds.put(R.id.zfb_select_iv, 13);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView anyAmountTv;

    public DialogWithdrawSelectPayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot, 13; with less, zfb_select_iv would have no index
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawSelectPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so the slots jump around:
        // selectTipTv is slot 1 but the fourth view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 5 is kept only here because no base-class field takes it, yet executeBindings still
        // writes its text.
        this.anyAmountTv = (android.widget.TextView) bindings[5];
        this.anyAmountTv.setTag(null);
        this.selectTipTv.setTag(null);
        this.confirmTv.setTag(null);
        this.wxTitleTv.setTag(null);
        this.zfbTitleTv.setTag(null);
        this.minAmountTv.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit, so the first pass writes all six labels.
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
        // Reading and clearing under the lock means a concurrent invalidateAll either lands before
        // the copy and is handled now, or lands after it and triggers its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Every label goes through the same two steps: setText with the joined string, then
            // bindSensitive with true.
            TextViewBindingAdapter.setText(this.anyAmountTv, ("任意" + anyAmountTv.getResources().getString(R.string.jine)));
            SensitiveTextBindingKt.bindSensitive(this.anyAmountTv, true);
            // R.string.tixian appears in selectTipTv, confirmTv, wxTitleTv and zfbTitleTv, so
            // changing that one resource changes all four labels.
            TextViewBindingAdapter.setText(this.selectTipTv, ("请选择" + selectTipTv.getResources().getString(R.string.tixian) + "方式"));
            SensitiveTextBindingKt.bindSensitive(this.selectTipTv, true);
            TextViewBindingAdapter.setText(this.confirmTv, ("立即" + confirmTv.getResources().getString(R.string.tixian)));
            SensitiveTextBindingKt.bindSensitive(this.confirmTv, true);
            // The 0.3 is part of the literal. The shown minimum follows no data and changes only
            // when this string is edited.
            TextViewBindingAdapter.setText(this.minAmountTv, ("最低0.3" + minAmountTv.getResources().getString(R.string.yuan)));
            SensitiveTextBindingKt.bindSensitive(this.minAmountTv, true);
            TextViewBindingAdapter.setText(this.wxTitleTv, ("微信" + wxTitleTv.getResources().getString(R.string.tixian)));
            SensitiveTextBindingKt.bindSensitive(this.wxTitleTv, true);
            // Same pattern as wxTitleTv, with the literal changed. Both titles end in
            // R.string.tixian.
            TextViewBindingAdapter.setText(this.zfbTitleTv, ("支付宝" + zfbTitleTv.getResources().getString(R.string.tixian)));
            SensitiveTextBindingKt.bindSensitive(this.zfbTitleTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
