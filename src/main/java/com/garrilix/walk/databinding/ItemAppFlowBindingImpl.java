/*
 * Concrete binding for item_app_flow that fills the parent's four view fields from a four-slot
 * mapBindings array and sets titleView's text once per invalidation. invalidateAll sets the one
 * dirty flag and asks for a rebind. executeBindings takes and clears the flags under the lock and,
 * when flag 0x1 is present, writes a literal prefix plus the zuanqian string to titleView. It then
 * calls bindSensitive on titleView. There are no variables or observed fields, so the text depends
 * only on resources.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class ItemAppFlowBindingImpl extends ItemAppFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The logo and description have no binding expression and are found by id in slots 2 and
        // 3; slot 0 is the root and slot 1 is titleView, found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_app_description, 3);
    }

    public ItemAppFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAppFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed in parent parameter order: 0 rootLayout, 2 logoView, 3 descriptionView, 1
        // titleView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.garrilix.common.widget.MarqueeTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags on the two views mapBindings found by tag, then links the root
        // to this binding.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 0x1 exists; setting it makes the next executeBindings rewrite the title.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags together under the lock, so an invalidateAll that races with
        // this pass still leaves a flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // Read through titleView's resources so the string follows that view's context; the
            // result is the literal prefix followed directly by this string, with no space.
            String html = titleView.getResources().getString(R.string.zuanqian);
            String x = "去" + html;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, x);
            // Called with true after setText, each time the title is rewritten.
            SensitiveTextBindingKt.bindSensitive(titleView , true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
