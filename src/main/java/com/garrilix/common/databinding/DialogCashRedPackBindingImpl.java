/*
 * Binds the cash red pack dialog layout. It collects the layout's views into an 11-slot array,
 * keeps the root and four text views, and fills those texts from string resources. A single dirty
 * bit drives the work. invalidateAll sets the bit and requests a rebind. executeBindings takes and
 * clears the bit under the object's lock and then writes the texts. hasPendingBindings reports
 * whether the bit is still set. No variables or observable fields feed the texts.
 */
package com.garrilix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.common.R;

import unnamed.SensitiveTextBindingKt;

public class DialogCashRedPackBindingImpl extends DialogCashRedPackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.closeIv, 5);
        sViewsWithIds.put(R.id.dialogLay, 6);
        sViewsWithIds.put(R.id.cashLay, 7);
        sViewsWithIds.put(R.id.cashTv, 8);
        sViewsWithIds.put(R.id.balanceTv, 9);
        sViewsWithIds.put(R.id.targetMoneyTv, 10);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView yuanTv;
    @NonNull
    private final TextView depositTv;
    @NonNull
    private final TextView withdrawTv;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public DialogCashRedPackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root, four bound text views, and six views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogCashRedPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match the superclass parameter order: 9 balanceTv, 7 cashLay, 8
        // cashTv, 5 closeIv, 3 continueTv, 6 dialogLay, 10 targetMoneyTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.garrilix.common.widget.StrokeTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
        );
        // The binding tags that let mapBindings find these views are cleared once each view is
        // held in a field.
        this.continueTv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yuanTv = (android.widget.TextView) bindings[1];
        this.yuanTv.setTag(null);
        this.depositTv = (android.widget.TextView) bindings[2];
        this.depositTv.setTag(null);
        this.withdrawTv = (android.widget.TextView) bindings[4];
        this.withdrawTv.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the texts dirty and schedules the first pass that writes them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every call reports success whatever variableId is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. An invalidateAll that arrives during the pass
        // therefore sets the bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so the texts are written on the first pass and after
        // each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each text joins literal prefixes with string resources looked up through that view's
            // own resources. Each view then gets bindSensitive with true.
            TextViewBindingAdapter.setText(this.continueTv, "继续" + this.continueTv.getResources().getString(R.string.zuanqian));
            SensitiveTextBindingKt.bindSensitive(this.continueTv, true);
            TextViewBindingAdapter.setText(this.yuanTv, this.yuanTv.getResources().getString(R.string.yuan));
            SensitiveTextBindingKt.bindSensitive(this.yuanTv, true);
            TextViewBindingAdapter.setText(this.depositTv, "已存入" + this.depositTv.getResources().getString(R.string.hongbao) +  "账户，可用于" + this.depositTv.getResources().getString(R.string.tixian));
            SensitiveTextBindingKt.bindSensitive(this.depositTv, true);
            TextViewBindingAdapter.setText(this.withdrawTv, "玩游戏就能不断获得" + this.withdrawTv.getResources().getString(R.string.xianjin)+this.withdrawTv.getResources().getString(R.string.hongbao));
            SensitiveTextBindingKt.bindSensitive(this.withdrawTv, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken the dirty bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x1 is the only bit in use.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never requests a rebind.
        return false;
    }

}
