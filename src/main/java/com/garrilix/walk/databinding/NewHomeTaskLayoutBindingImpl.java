/*
 * Implements the binding for new_home_task_layout. The constructor has mapBindings fill 19 slots
 * and passes them by position to the parent constructor. It clears the tags on claimText and the
 * root, then calls invalidateAll to schedule one rebind. executeBindings swaps out the dirty flags
 * under the lock. When bit 0x1 is set, it writes a literal prefix plus R.string.lingqu into
 * claimText, then calls SensitiveTextBindingKt.bindSensitive with true.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class NewHomeTaskLayoutBindingImpl extends NewHomeTaskLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 2 to 18; slot 0 is the root and slot 1 is claimText, both
        // located through their binding tags.
        sViewsWithIds.put(R.id.shape_rl, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.detail_content, 5);
        sViewsWithIds.put(R.id.rewardIconIV, 6);
        sViewsWithIds.put(R.id.tagIcon, 7);
        sViewsWithIds.put(R.id.taskGoldNumberTV, 8);
        sViewsWithIds.put(R.id.button_layout, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.button_lay, 11);
        sViewsWithIds.put(R.id.button, 12);
        sViewsWithIds.put(R.id.button_icon, 13);
        sViewsWithIds.put(R.id.button_tips, 14);
        sViewsWithIds.put(R.id.cl_finish_progress, 15);
        sViewsWithIds.put(R.id.tv_finish_progress, 16);
        sViewsWithIds.put(R.id.pb_finish_progress, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }

    public NewHomeTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 covers the highest index in the id map, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NewHomeTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 reaches the parent's claimText and slot 0 reaches its container, purely by
        // argument position.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate these two views.
        this.claimText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Without this the first frame would show the layout's own claim text.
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so an invalidateAll arriving afterwards sets the bit
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so the text is written; a later pass with no new
        // invalidateAll sees 0 and skips.
        if ((dirtyFlags & 0x1L) != 0) {
            // R.string.lingqu is read from claimText's own Resources, so the text follows that
            // view's current configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.claimText, "\u540e\u53ef" + (this.claimText.getResources().getString(R.string.lingqu)));
            SensitiveTextBindingKt.bindSensitive(this.claimText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
