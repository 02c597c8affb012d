/*
 * Fills the title and message of a single-image layout with fixed texts. The constructor maps six
 * slots, passes them to the parent, clears the binding tags and invalidates. When executeBindings
 * finds dirty bit 1, it composes both texts from literals and string resources, then calls
 * bindSensitive with true on each view. A single dirty bit under the instance lock connects
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class HomeSignleImageLayoutBindingImpl extends HomeSignleImageLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the ids of three views in fixed slots 3 to 5. Slots 0 to 2 are found by binding
        // tags. The array size of 6 is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.button_lay, 4);
        sViewsWithIds.put(R.id.button, 5);
    }

    public HomeSignleImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeSignleImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By argument position, slot 2 becomes titleTv, slot 0 rootLayout and slot 1 messageTv.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.titleTv.setTag(null);
        this.rootLayout.setTag(null);
        this.messageTv.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the only pass that writes the two texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the locked snapshot in executeBindings, so a call made
                // mid-bind is kept for the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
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
            // Reads and zeroes the flags together, then works only on the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The title is a literal, then resources xianjin and hongbao joined directly, then a
            // literal that starts with a full-width comma, then resource tixian.
            TextViewBindingAdapter.setText(this.titleTv, "抢"+
        (this.titleTv.getResources().getString(R.string.xianjin)
            + this.titleTv.getResources().getString(R.string.hongbao)
            )
            +"，可"+
                    this.titleTv.getResources().getString(R.string.tixian));
            SensitiveTextBindingKt.bindSensitive(this.titleTv,true);

            // The message is a single literal followed by resource hongbao.
            TextViewBindingAdapter.setText(this.messageTv, "收到一个幸运手气"+
                    this.messageTv.getResources().getString(R.string.hongbao));
            SensitiveTextBindingKt.bindSensitive(this.messageTv,true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
