/*
 * Binds a layout made of a RelativeLayout root, an ImageView and a TextView, and fills that
 * TextView with fixed text built from a literal prefix plus the R.string.jinbi resource. The
 * constructor maps the views, clears their tags and calls invalidateAll, which sets the single
 * dirty bit and asks for a rebind. executeBindings then copies and clears the flags under the
 * lock, and writes the text only when bit 0x1 was set. Nothing else here sets that bit again, so
 * the text is written once unless invalidateAll is called.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class NewHomeMainFlowTaskCategoryLayoutBindingImpl extends NewHomeMainFlowTaskCategoryLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon needs an id entry; the root and the text view take slots 0 and 1, which is
        // why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.category_icon, 2);
    }

    public NewHomeMainFlowTaskCategoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewHomeMainFlowTaskCategoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable is watched; the casts take slot 2 as the
        // icon, slot 0 as the root layout and slot 1 as the text view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.taskCategoryLay.setTag(null);
        this.taskCategoryTv.setTag(null);
        setRootTag(root);
        // Without this the first frame would show the layout's own text instead of the bound text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so the all-ones start value collapses to the one
                // bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId and stores nothing; executeBindings reads no
        // variable.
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
            // Copy and clear under the lock so an invalidateAll that lands after this point sets
            // the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so the text is set; a later pass with no new
        // invalidateAll sees 0 and skips.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskCategoryTv,
                    "\u5e94\u7528\u65f6\u957f\u6362" + this.taskCategoryTv.getResources().getString(R.string.jinbi));
            SensitiveTextBindingKt.bindSensitive(this.taskCategoryTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
