/*
 * Sets up a data binding with no variables for a dialog layout. The constructor maps the inflated
 * view tree into seven slots, clears the binding tags and schedules a first bind through
 * invalidateAll. That call sets the single dirty bit 0x1. executeBindings then sizes the root
 * layout and sets the title text, which is a fixed literal prefix joined to the tixian string
 * resource. Only invalidateAll sets that bit, so every pass writes the same values again.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;
import unnamed.ViewAdapters;

public class DialogHomeFloatBindingImpl extends DialogHomeFloatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.close_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.fl_ad_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public DialogHomeFloatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 entries. The size must be one more than
        // the highest slot used, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogHomeFloatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding markers that mapBindings used to find these views, which leaves their
        // tags free for other code.
        this.rootLayout.setTag(null);
        this.titleTv.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Queues the first bind. Until that bind runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x1 is the only bit this binding
                // defines.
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
        synchronized(this) {
            // The flags are copied and cleared under the same lock. An invalidateAll that arrives
            // during the bind then sets the bit again, and that request is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deviceHeight = 0;
        int deviceWidth = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // Width and height are the local zeros declared above, and the last argument is the
            // constant 420.
            ViewAdapters.setSizes(this.rootLayout, deviceWidth, deviceHeight, 420);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, (("每日24时更新，完成任务即可直接") + (this.titleTv.getResources().getString(R.string.tixian))));
            SensitiveTextBindingKt.bindSensitive(this.titleTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
