/*
 * Binds the gold-coin dialog's layout without variables or observed data. The static table tells
 * mapBindings which ids to capture, and the private constructor casts each captured view into the
 * superclass's fields. The rebind cycle only moves a dirty flag: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings resets it without
 * touching any view.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public class DialogHongBaoGoldBindingImpl extends DialogHongBaoGoldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the
        // twelve ids fill slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jinbibixu, 1);
        sViewsWithIds.put(R.id.ivCoinAnimation, 2);
        sViewsWithIds.put(R.id.jinbishuliang, 3);
        sViewsWithIds.put(R.id.llShLayout, 4);
        sViewsWithIds.put(R.id.mokuaishouyi, 5);
        sViewsWithIds.put(R.id.goldAmountTv, 6);
        sViewsWithIds.put(R.id.goldUnitTv, 7);
        sViewsWithIds.put(R.id.ivSuccessDialogClose, 8);
        sViewsWithIds.put(R.id.splashBanner, 9);
        sViewsWithIds.put(R.id.tvYuanBaoContentFive, 10);
        sViewsWithIds.put(R.id.tvCancel, 11);
        sViewsWithIds.put(R.id.tvOk, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks root's view tree into a 13-slot array, the root plus the twelve ids, then delegates to
     * the private constructor.
     */
    public DialogHongBaoGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogHongBaoGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the binding observes nothing. Each slot must match the order
        // of the superclass constructor's parameters and the table above, and a view of another
        // class in that slot makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag the root carried from inflation. setRootTag then stores this
        // binding on root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the next frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variable fields exist, yet every variableId is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No view takes its content from this binding, so consuming the flags is all a rebind
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
