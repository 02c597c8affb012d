/*
 * Binds the home task row layout, whose only bound view is taskTv, to text built from a fixed
 * literal prefix and the lingqu string resource. The constructor lets mapBindings collect fourteen
 * views into an array and hands them to the parent constructor. It then calls invalidateAll, which
 * sets the single dirty flag and asks for a rebind. executeBindings later takes and clears the
 * flags under the lock and, if flag 0x1 was set, writes the text and calls bindSensitive on
 * taskTv. No variables or observed fields are declared, so only invalidateAll starts a new pass.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class HomeTaskLayoutBindingImpl extends HomeTaskLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without a binding expression are found by id, and each id maps to its slot in the
        // bindings array, slots 2 to 13. Slot 0 is the root and slot 1 is taskTv, which
        // mapBindings locates through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.detail_content, 4);
        sViewsWithIds.put(R.id.rewardIconIV, 5);
        sViewsWithIds.put(R.id.tagIcon, 6);
        sViewsWithIds.put(R.id.taskGoldNumberTV, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.button_lay, 9);
        sViewsWithIds.put(R.id.button, 10);
        sViewsWithIds.put(R.id.button_icon, 11);
        sViewsWithIds.put(R.id.button_tips, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }

    public HomeTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: bindings[10]
        // comes first, and bindings[0], the root RelativeLayout, is the tenth view passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags the layout gave these two views so mapBindings could find them;
        // setRootTag then links the root view to this binding.
        this.taskTv.setTag(null);
        this.taskLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first pass after construction writes taskTv's text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because 0x1 is the only flag this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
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
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a flag set by another thread after
        // this point is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // The string is read through taskTv's resources, so it follows that view's context;
            // the shown text is the literal prefix followed directly by this string, with no
            // space.
            String html = taskTv.getResources().getString(R.string.lingqu);
            String x = "后可" + html;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTv, x);

            // Called with true after setText, on every pass that rewrites the text.
            SensitiveTextBindingKt.bindSensitive(taskTv , true);
        }
    }
}
