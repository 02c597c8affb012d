/*
 * Binds the new-user dialog layout, whose root is a ConstraintLayout, to its views. The public
 * constructor maps the view tree into a 14-slot array, and the private one passes the typed views
 * to DialogNewUserKBinding, resets four tags and calls invalidateAll. invalidateAll sets the
 * single dirty bit and requests a rebind. executeBindings then takes and clears mDirtyFlags under
 * the object lock. When bit 0x1 was set, it fills three text views from literal text joined with
 * string resources and passes each one to SensitiveTextBindingKt.bindSensitive. No variable or
 * observed field feeds that text.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class DialogNewUserKBindingImpl extends DialogNewUserKBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 have no entry here;
        // they are the root and the three views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_decoration, 4);
        sViewsWithIds.put(R.id.cl_main, 5);
        sViewsWithIds.put(R.id.coin_tv, 6);
        sViewsWithIds.put(R.id.watch_video, 7);
        sViewsWithIds.put(R.id.barrier_btn_top, 8);
        sViewsWithIds.put(R.id.barrier_btn_end, 9);
        sViewsWithIds.put(R.id.hb_tip, 10);
        sViewsWithIds.put(R.id.flAd, 11);
        sViewsWithIds.put(R.id.closeIv, 12);
        sViewsWithIds.put(R.id.itemBg, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogNewUserKBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: slot 0 for the root plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
    }
    private DialogNewUserKBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is tracked. Each cast must match the view
        // class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (com.garrilix.common.widget.DrawableCenterTextView) bindings[7]
            );
        // Views from slots 0 to 3 get their tags set to null once mapping has read them.
        this.tvPrimary.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvSecondary.setTag(null);
        // Records this binding on the root view so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // Runs after every field above is assigned, because it schedules the first
        // executeBindings, which reads those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so assigning 0x1 marks everything dirty.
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
        // Copying and clearing under the same lock as invalidateAll means a concurrent
        // invalidation sets its bit either before the copy or after the clear, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Each text joins literal pieces with resources read through the target view's own
                // Resources, and is then passed to bindSensitive with true; the same pattern
                // repeats for tvSubtitle and tvSecondary.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimary, ("观看视频广告" + (tvPrimary.getResources().getString(R.string.lingqu) + ("(5S后自动"+ (tvPrimary.getResources().getString(R.string.lingqu) + ")")))));
            SensitiveTextBindingKt.bindSensitive(this.tvPrimary, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, ("100%可" + tvSubtitle.getResources().getString(R.string.tixian)));
            SensitiveTextBindingKt.bindSensitive(this.tvSubtitle, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondary, (tvSecondary.getResources().getString(R.string.lingqu) + ("后，可随时"+tvSecondary.getResources().getString(R.string.tixian)) ));
            SensitiveTextBindingKt.bindSensitive(this.tvSecondary, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
