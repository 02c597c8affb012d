/*
 * Concrete binding for the withdraw-success dialog. The public constructor locates all ten views
 * in one pass over the tree, stores them, clears their binding tags, and schedules a first bind.
 * No variables or observables feed it. A single dirty bit, guarded by the instance lock, decides
 * whether executeBindings runs. When it does, that method fills tipTv, arrivalTv and yuanTv with
 * text joined from string resources and fixed literals, then calls bindSensitive on each of them.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;

public class DialogNineWithdrawSuccessBindingImpl extends DialogNineWithdrawSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array: close_iv to 4, shape_bg to 5, and so on up
     * to 9. Slots 1 to 3 are missing because those text views carry expressions and are found by
     * their binding tags instead. Slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 4);
        sViewsWithIds.put(R.id.shape_bg, 5);
        sViewsWithIds.put(R.id.pay_type_iv, 6);
        sViewsWithIds.put(R.id.money_tv, 7);
        sViewsWithIds.put(R.id.ensure_tv, 8);
        sViewsWithIds.put(R.id.tt_ad_container, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count of 10 sizes the bindings array for slots 0 through 9. It must exceed the largest
     * slot used, which is 9 for tt_ad_container.
     */
    public DialogNineWithdrawSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogNineWithdrawSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match both the tag numbering and the parent constructor. For
        // example, bindings[3] becomes tipTv, bindings[1] becomes arrivalTv and bindings[2]
        // becomes yuanTv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags that were used to locate these views, so the views' own tags
        // start empty.
        this.tipTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.arrivalTv.setTag(null);
        this.yuanTv.setTag(null);
        // Tags the root with this binding, so a later bind() on the same view returns this
        // instance.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the text is set even if no one calls
        // executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings reads and clears the same field, possibly on another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from invalidateAll until executeBindings takes the flags and zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored. The method still returns true for
     * any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means that an invalidate arriving during
        // binding sets the bit again and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag. It is set by invalidateAll, and the initial all-ones value also
        // passes this test.
        if ((dirtyFlags & 0x1L) != 0) {

            java.lang.String bindStringSensitiveTipTv = null;
            java.lang.String bindStringSensitiveArrivalTv = null;
            java.lang.String bindStringSensitiveYuanTv = null;

                // Strings are read through the view's own Resources, so the current configuration
                // supplies the resource parts. The literal text is placed between them in this
                // exact order.
                bindStringSensitiveTipTv = (this.tipTv.getResources().getString(com.ralrolio.common_business.R.string.tixian))+("记录可到“支付宝-")+(this.tipTv.getResources().getString(com.ralrolio.common_business.R.string.yue))+("”中查看");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTv, bindStringSensitiveTipTv);

                // Runs after setText for each view, with true, so it sees the text that was just
                // set.
                unnamed.SensitiveTextBindingKt.bindSensitive(this.tipTv, true);
                bindStringSensitiveArrivalTv = ("支付宝")+(this.arrivalTv.getResources().getString(com.ralrolio.common_business.R.string.tixian))+(this.arrivalTv.getResources().getString(com.ralrolio.common_business.R.string.daozhang));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTv, bindStringSensitiveArrivalTv);

                unnamed.SensitiveTextBindingKt.bindSensitive(this.arrivalTv, true);
                bindStringSensitiveYuanTv = (this.yuanTv.getResources().getString(com.ralrolio.common_business.R.string.yuan));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yuanTv, bindStringSensitiveYuanTv);

                unnamed.SensitiveTextBindingKt.bindSensitive(this.yuanTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
