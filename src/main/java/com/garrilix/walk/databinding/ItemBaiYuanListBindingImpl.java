/*
 * Concrete binding for item_bai_yuan_list that sets amountText to a literal prefix, then the
 * tixian string, the literal 100 and the yuan string. mapBindings fills a three-slot array: the
 * root ConstraintLayout in slot 0, amountText in slot 1 and the id-mapped image in slot 2.
 * invalidateAll sets the single dirty flag and requests a rebind. executeBindings writes the text
 * and calls bindSensitive only when it takes that flag.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class ItemBaiYuanListBindingImpl extends ItemBaiYuanListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is looked up by id; the root and amountText are located through their
        // binding tags.
        sViewsWithIds.put(R.id.huo_dong_iv, 2);
    }

    public ItemBaiYuanListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBaiYuanListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is not a parent constructor argument, so it is kept separately in mboundView0
        // below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.amountText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags once mapBindings has used them; setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; it makes the next pass rebuild the amount text.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a concurrent invalidateAll is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            String tiXian = amountText.getResources().getString(R.string.tixian);

            // Example: if tixian were "A" and yuan "B", option would be "A100B", with no spaces;
            // the literal prefix is then put before it.
            String option = tiXian + "100" + amountText.getResources().getString(R.string.yuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, "温柔一刀" + option);
            // Called with true after setText, on every pass that rewrites the text.
            SensitiveTextBindingKt.bindSensitive(amountText , true);
        }
    }
}
