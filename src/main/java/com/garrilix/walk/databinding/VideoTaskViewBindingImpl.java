/*
 * Binds the video task view and writes its hint text once. The constructor maps seven slots and
 * hands them to the superclass, which keeps the hint and root. It clears the binding tags of those
 * two views and requests a first bind. executeBindings takes and clears the dirty flag under the
 * lock. When bit 0x1 is set, it composes the hint from fixed literals around a string resource and
 * passes the hint view to bindSensitive.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class VideoTaskViewBindingImpl extends VideoTaskViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title, button, progress bar, description and icon go to slots 2 to 6 by id. The root
        // sits at slot 0 and the tagged hint at slot 1.
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.desTv, 5);
        sViewsWithIds.put(R.id.iconIv, 6);
    }

    public VideoTaskViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the hint and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoTaskViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout at bindings[0] is passed last as llRoot, so there is no separate
        // private root field in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.tvHint.setTag(null);
        // The hint and root were found by tags, so their tags are cleared here. The five id-mapped
        // views keep theirs.
        this.llRoot.setTag(null);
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
        // The flag is copied and zeroed inside the lock, so an invalidateAll during the write
        // below schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The resource string is resolved through the hint view's resources and joined
                // with two fixed literals each time bit 0x1 is set.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, "观看25个视频即可" + this.tvHint.getResources().getString(R.string.tixian) + "到微信");

                SensitiveTextBindingKt.bindSensitive(this.tvHint, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
