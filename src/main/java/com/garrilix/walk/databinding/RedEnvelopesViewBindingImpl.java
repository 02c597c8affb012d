/*
 * Fills the red envelopes screen binding. The constructor maps twelve views into slots and hands
 * eleven of them to the superclass in its parameter order. It then clears the binding tags and
 * requests a first bind. executeBindings takes and clears the dirty flag under the lock. When bit
 * 0x1 is set, it composes the title from fixed literals around a string resource and passes the
 * title view to bindSensitive. No variables or observed fields exist here, so rebinding happens
 * only after construction or invalidateAll.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class RedEnvelopesViewBindingImpl extends RedEnvelopesViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot, from fl_status_bar at 2 through tv_send at 11. The
        // mixed-case tool_red_Refresh id is used exactly as the layout names it.
        sViewsWithIds.put(R.id.fl_status_bar, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.iv_red_finish, 4);
        sViewsWithIds.put(R.id.tool_red_Refresh, 5);
        sViewsWithIds.put(R.id.v_line_one, 6);
        sViewsWithIds.put(R.id.pull_refresh_layout, 7);
        sViewsWithIds.put(R.id.tool_red_recycler_view, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.red_et_send, 10);
        sViewsWithIds.put(R.id.tv_send, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRoot;

    public RedEnvelopesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root at 0, the tagged title at 1 and the ten id-mapped views at 2
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RedEnvelopesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // bindings[4] goes second as the finish image, while bindings[3] goes sixth as the title
        // bar.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.garrilix.common.widget.PullRefreshLayout) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Only the root and the title carried binding tags, because the remaining views were found
        // by id, so only these two are cleared.
        this.tvTitle.setTag(null);
        setRootTag(root);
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
        // The flag is copied and zeroed inside the lock. An invalidateAll that arrives during the
        // write below sets the bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The title wraps the resource string between two fixed literals, and the resource
                // is resolved through the title view's resources each time bit 0x1 is set.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, "同城" + this.tvTitle.getResources().getString(R.string.hongbao) + "群");

                SensitiveTextBindingKt.bindSensitive(this.tvTitle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
