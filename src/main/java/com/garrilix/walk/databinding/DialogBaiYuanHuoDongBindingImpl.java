/*
 * Writes a single text into peopleTv, made of a fixed literal joined with the string resource
 * R.string.lingqu, then calls bindSensitive on that view. The constructor maps the layout into
 * seven slots, passes six to the base class and keeps the root ConstraintLayout. It then calls
 * invalidateAll so the text is set on the next executeBindings. No variables or observed fields
 * exist, so the one dirty bit is only ever set by invalidateAll.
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

public class DialogBaiYuanHuoDongBindingImpl extends DialogBaiYuanHuoDongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Views with ids take slots 2 to 6, slot 0 is the root and slot 1 is the tagged peopleTv,
        // which gives the 7 slots passed to mapBindings.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.closeIv, 2);
        viewIdMap.put(R.id.dialogLay, 3);
        viewIdMap.put(R.id.hd_list_rv, 4);
        viewIdMap.put(R.id.btnLay, 5);
        viewIdMap.put(R.id.closeCountDownTv, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public DialogBaiYuanHuoDongBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private DialogBaiYuanHuoDongBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot order is 5 btnLay, 6 closeCountDownTv, 2 closeIv, 3 dialogLay, 4 hdListRv, 1
        // peopleTv. A slot holding another view type fails here with ClassCastException.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.ImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (com.garrilix.walk.widget.NoTouchRecyclerView) bindings[4],
                (android.widget.TextView) bindings[1]);
        // peopleTv's tag can only be cleared after super returns, because the field is assigned in
        // the base constructor.
        this.peopleTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Any variable id is reported as handled and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, and the text is written outside it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            // The count inside the literal is constant; nothing in this binding updates it.
            TextViewBindingAdapter.setText(this.peopleTv,
                    "已有1000人" + this.peopleTv.getResources().getString(R.string.lingqu));
            SensitiveTextBindingKt.bindSensitive(this.peopleTv, true);
        }
    }
}
