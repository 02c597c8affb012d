/*
 * Concrete binding for the falling layout. It maps the view tree into 14 slots, passes them by
 * position to the parent constructor, and on the first executeBindings applies fixed margins to
 * three views. It declares no variables or observable fields. After construction only
 * invalidateAll raises bit 0x1, the single bit that executeBindings acts on.
 */
package com.ralrolio.common_business.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolio.common_business.R;

import unnamed.ViewAdapters;

public class FragmentRedEnvelopRainFallingBindingImpl extends FragmentRedEnvelopRainFallingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids listed here land in slots 4 through 13. Slots 0 through 3 hold the four views whose
        // tags are cleared in the private constructor.
        sViewsWithIds.put(R.id.fl_status_bar, 4);
        sViewsWithIds.put(R.id.red_falling_view, 5);
        sViewsWithIds.put(R.id.count_down_bg, 6);
        sViewsWithIds.put(R.id.left_time_tv, 7);
        sViewsWithIds.put(R.id.left_time_unit, 8);
        sViewsWithIds.put(R.id.group, 9);
        sViewsWithIds.put(R.id.red_tip_view, 10);
        sViewsWithIds.put(R.id.iv_count_down, 11);
        sViewsWithIds.put(R.id.tv_count_down_tip, 12);
        sViewsWithIds.put(R.id.fl_container, 13);
    }

    public FragmentRedEnvelopRainFallingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 slots cover indices 0–13, so any new id mapped above must stay below 14 or this count
        // must grow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRedEnvelopRainFallingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. Slot 2 comes
        // first and becomes attractWindow, while slot 0 is eleventh and becomes rootView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.ralrolio.common_business.redenveloprain.view.RedPacketFallingView) bindings[5]
            , (com.ralrolio.common_business.redenveloprain.view.RedPacketClickResultView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Only these four views came from binding tags, and their tags are cleared once the views
        // are held in fields.
        this.attractWindow.setTag(null);
        this.ivClose.setTag(null);
        this.ivOpenBg2.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with the one bit that executeBindings checks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, so this returns true from construction until the first
        // executeBindings consumes the bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing; executeBindings reads no variable, so this
        // call never changes the views.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bit is copied and cleared under the lock, so an invalidateAll that lands during the
        // pass schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The margin values are constants and are reapplied only after invalidateAll. Only the
            // second argument is nonzero: 36, 37 and 245 for the three views in turn.
            ViewAdapters.setMargins(this.attractWindow, 0, 36, 0, 0);
            ViewAdapters.setMargins(this.ivClose, 0, 37, 0, 0);
            ViewAdapters.setMargins(this.ivOpenBg2, 0, 245, 0, 0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
