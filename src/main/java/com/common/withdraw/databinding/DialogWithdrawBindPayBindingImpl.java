/*
 * Concrete binding for dialog_withdraw_bind_pay. The constructor maps the view tree into eight
 * slots, passes slots 1 to 7 to the base class and keeps slot 0 as the root ConstraintLayout. The
 * single binding pass fills tipTv and statusTv from Chinese literals joined with string resources,
 * then calls SensitiveTextBindingKt.bindSensitive on each. One dirty bit, guarded by synchronized
 * blocks, links invalidateAll, hasPendingBindings and executeBindings.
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

public class DialogWithdrawBindPayBindingImpl extends DialogWithdrawBindPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 come from these ids. Slots 1 and 2, statusTv and tipTv, are not listed;
        // mapBindings finds them by their layout tags, which is why the constructor clears those
        // tags. For example, close_iv maps to 3, so bindings[3] becomes closeIv.
        sViewsWithIds.put(R.id.close_iv, 3);
        sViewsWithIds.put(R.id.shape_bg, 4);
        sViewsWithIds.put(R.id.pay_type_iv, 5);
        sViewsWithIds.put(R.id.bind_tv, 6);
        sViewsWithIds.put(R.id.tt_ad_container, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogWithdrawBindPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7; a smaller count would leave tt_ad_container
        // without room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawBindPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: tipTv is slot 2
        // and statusTv is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.tipTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusTv.setTag(null);
        setRootTag(root);
        // Only marks the texts as due. They are not written until executeBindings runs.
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
        // Copying and clearing the flags under the lock means an invalidateAll that arrives after
        // the copy keeps its bit and its own scheduled pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The \n splits the message into two lines. The middle word comes from
            // R.string.tixian, so it changes with the resource, not with this code.
            TextViewBindingAdapter.setText(this.tipTv, ("你的账号当前还未绑定支付宝\n绑定成功后方可" + tipTv.getResources().getString(R.string.tixian) + "～"));
            SensitiveTextBindingKt.bindSensitive(this.tipTv, true);
            // Built the same way as tipTv, with R.string.dakuan between the two literals.
            TextViewBindingAdapter.setText(this.statusTv, ("支付宝" + statusTv.getResources().getString(R.string.dakuan) + "失败"));
            SensitiveTextBindingKt.bindSensitive(this.statusTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
