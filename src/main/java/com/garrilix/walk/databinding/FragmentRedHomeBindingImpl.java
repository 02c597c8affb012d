/*
 * Concrete binding for the fragment_red_home layout, with no variables and no observed fields. The
 * constructor maps the root into a 16-slot array, passes fourteen slots up, and keeps two more
 * privately: the ScrollView root and an image in slot 3 that has no public field. It then resets
 * the tags of the five views without an id entry and calls invalidateAll. executeBindings copies
 * and clears mDirtyFlags under the lock, then sets tipTv's text and fixed sizes only when bit 0
 * was set.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;
import unnamed.ViewAdapters;

public class FragmentRedHomeBindingImpl extends FragmentRedHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 15; slots 0 to 4 have no entry and are the five views whose tags
     * the constructor resets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_status_bar, 5);
        sViewsWithIds.put(R.id.back_iv, 6);
        sViewsWithIds.put(R.id.red_start_iv, 7);
        sViewsWithIds.put(R.id.left_times_tv, 8);
        sViewsWithIds.put(R.id.task_layout, 9);
        sViewsWithIds.put(R.id.task_top_iv, 10);
        sViewsWithIds.put(R.id.task_bg, 11);
        sViewsWithIds.put(R.id.item_task_iv, 12);
        sViewsWithIds.put(R.id.item_task_name_tv, 13);
        sViewsWithIds.put(R.id.play_tv, 14);
        sViewsWithIds.put(R.id.small_ad_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Held privately because the public class has no field for this view; executeBindings needs it
     * to apply a size.
     */
    @NonNull
    private final ImageView mboundView3;

    // bit 0: the static bindings still have to run
    private long mDirtyFlags = -1L;

    public FragmentRedHomeBindingImpl( @Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
        // 16 is the slot count, one more than the highest index used (15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRedHomeBindingImpl( DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // The 0 is localFieldCount, so no observable fields are registered. Slots 12, 11 and 10 go
        // to parameters the parent does not keep.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[15]
            , (com.hjq.shape.view.ShapeView) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // The layout's root here is a ScrollView in slot 0, which is not among the parent's
        // fields.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Five tag resets in all: slots 0 to 4 have no id entry in sViewsWithIds.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.topBgIv.setTag(null);
        this.topTitleIv.setTag(null);
        this.tipTv.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the fixed text and sizes are applied on the next
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag, so writing 1 marks everything dirty and replaces the -1
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, then false until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and true is returned for every variableId.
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
            // Copy-and-clear under the lock. For example, a first run sees 1 and applies the
            // block; a later run sees 0 and skips it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Declared outside the block but only read inside it, so it is never used while null.
        String R_String_hongbao = null;
        if ((dirtyFlags & 0x1L) != 0) {

            R_String_hongbao = this.tipTv.getResources().getString(R.string.hongbao);

            // The result is the resource string followed by a fixed literal suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTv, R_String_hongbao + "机会+2");
            SensitiveTextBindingKt.bindSensitive(this.tipTv, true);
            // mboundView3, topBgIv and topTitleIv each get fixed values through
            // ViewAdapters.setSizes with 0 as the last argument.
            ViewAdapters.setSizes(this.mboundView3, 360, 182, 0);
            ViewAdapters.setSizes(this.topBgIv, 360, 459, 0);
            ViewAdapters.setSizes(this.topTitleIv, 289, 143, 0);
        }
    }
}
