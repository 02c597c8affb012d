/*
 * Binds the inflated enter-account dialog layout to typed fields and writes its fixed text once.
 * The constructor maps the view tree into a seven-slot array and passes the id-mapped views to the
 * parent. It keeps the root and the secondary text view itself, clears their tags, and calls
 * invalidateAll, which sets the single dirty bit and schedules a rebind. executeBindings then
 * reads and clears the flags under the object lock. When bit 0x1 is set, it writes "0.0" plus the
 * yuan string into textView and calls bindSensitive on both text views.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class DialogEnterAccountBindingImpl extends DialogEnterAccountBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 hold views found by id; slots 0 to 2 hold the root and the two text views
     * located through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_top, 3);
        sViewsWithIds.put(R.id.lav_light, 4);
        sViewsWithIds.put(R.id.iv_bg_red, 5);
        sViewsWithIds.put(R.id.pb_enter_account, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView secondaryText;

    public DialogEnterAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, one slot for each index 0 to 6 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogEnterAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: slot 1 becomes the parent's textView, and a wrong slot number
        // would cast the wrong view or fail with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.garrilix.common.widget.bar.StripeProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed to locate the view during mapping, so it is cleared once the
        // field holds it.
        this.rootLayout.setTag(null);
        this.secondaryText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.secondaryText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass writes the fixed text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only flag bit this binding uses.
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
            // No variables are declared; every id is reported as set and nothing is stored.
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
            // Copying and clearing under the lock means an invalidateAll that arrives during the
            // pass raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            SensitiveTextBindingKt.bindSensitive(this.secondaryText, true);
            // The text is read from the view's own resources, so the yuan suffix follows the
            // current configuration; the result is "0.0" immediately followed by that string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, (("0.0") + this.textView.getResources().getString(R.string.yuan)));
            SensitiveTextBindingKt.bindSensitive(this.textView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
