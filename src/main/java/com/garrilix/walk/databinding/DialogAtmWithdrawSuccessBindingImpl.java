/*
 * Fills the success dialog's text views with strings built from string resources and fixed
 * literals, then applies SensitiveTextBindingKt.bindSensitive to each one. The constructor maps
 * the layout into an 11-slot array and hands seven slots to the base class. It keeps rootFrame,
 * channelTv, amountTv and tipTv itself, then calls invalidateAll so the texts are written on the
 * next executeBindings. No variables or observed fields exist, so a single dirty bit drives all
 * work. After one pass the binding stays clean until invalidateAll is called again.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class DialogAtmWithdrawSuccessBindingImpl extends DialogAtmWithdrawSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Views with ids get fixed slots 8, 9 and 10. Slots 0 to 7 hold the root and the tagged
        // views that mapBindings finds by their binding tags.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.moneyTv, 8);
        viewIdMap.put(R.id.nickTv, 9);
        viewIdMap.put(R.id.closeTv, 10);
    }

    @NonNull
    private final android.widget.FrameLayout rootFrame;

    @NonNull
    private final android.widget.TextView channelTv;

    @NonNull
    private final android.widget.TextView amountTv;

    @NonNull
    private final android.widget.TextView tipTv;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1, the only
     * bit executeBindings tests.
     */
    private long dirtyFlags = -1L;

    public DialogAtmWithdrawSuccessBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The slot count is 11, covering indices 0 through 10 as read by the private constructor.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private DialogAtmWithdrawSuccessBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot-to-view order is 10 close, 8 money, 9 nick, 4 submitted, 5 success, 6 hint, 1
        // apply. Because all seven casts are TextView, changing the layout's tags without changing
        // these indices would bind the wrong view with no exception.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[1]);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Each binding tag is cleared once its view has been looked up, and setRootTag records
        // this binding on the root view.
        this.rootFrame.setTag(null);
        this.channelTv = (android.widget.TextView) bindings[2];
        this.channelTv.setTag(null);
        this.amountTv = (android.widget.TextView) bindings[3];
        this.amountTv.setTag(null);
        this.tipTv = (android.widget.TextView) bindings[7];
        this.tipTv.setTag(null);
        this.submittedTv.setTag(null);
        this.successTv.setTag(null);
        this.hintTv.setTag(null);
        this.applyTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // Any variable id is accepted, ignored and reported as handled, since this layout declares
        // no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock while the views are written outside it. An
            // invalidateAll arriving mid-pass sets the bit again and leads to another pass instead
            // of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            // Each view gets its text first and then bindSensitive with true. Strings are looked
            // up through each view's own resources, and moneyTv, nickTv and closeTv keep whatever
            // the layout gives them.
            TextViewBindingAdapter.setText(this.channelTv, this.channelTv.getResources().getString(R.string.dakuan) + "渠道");
            SensitiveTextBindingKt.bindSensitive(this.channelTv, true);
            TextViewBindingAdapter.setText(this.amountTv, "微信零" + this.amountTv.getResources().getString(R.string.qian));
            SensitiveTextBindingKt.bindSensitive(this.amountTv, true);
            TextViewBindingAdapter.setText(this.tipTv, this.tipTv.getResources().getString(R.string.tixian) + "啦，即将为您发起" + this.tipTv.getResources().getString(R.string.dakuan) + "!");
            SensitiveTextBindingKt.bindSensitive(this.tipTv, true);
            TextViewBindingAdapter.setText(this.submittedTv, this.submittedTv.getResources().getString(R.string.tixian) + "申请已提交");
            SensitiveTextBindingKt.bindSensitive(this.submittedTv, true);
            TextViewBindingAdapter.setText(this.successTv, "今日的" + this.successTv.getResources().getString(R.string.hongbao) + "已经" + this.successTv.getResources().getString(R.string.tixian) + "成功，明天继续");
            SensitiveTextBindingKt.bindSensitive(this.successTv, true);

            TextViewBindingAdapter.setText(this.hintTv, "每天赚得多，" + this.hintTv.getResources().getString(R.string.tixian) + "得多，无套路，无门槛");
            SensitiveTextBindingKt.bindSensitive(this.hintTv, true);
            TextViewBindingAdapter.setText(this.applyTv, this.applyTv.getResources().getString(R.string.dakuan) + "申请");
            SensitiveTextBindingKt.bindSensitive(this.applyTv, true);
        }
    }
}
