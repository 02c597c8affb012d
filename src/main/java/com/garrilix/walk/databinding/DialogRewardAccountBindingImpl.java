/*
 * Implements the reward-account binding by tracking changed inputs in a bit mask and rewriting
 * only the affected text views on the next binding pass. Each setter stores its value, sets its
 * bit under the instance lock and requests a rebind. executeBindings later takes and clears the
 * mask under the same lock, formats each changed value into its HTML string resource and assigns
 * the parsed result to expText or redText. Bit 0x4 marks a full refresh and is part of both masks
 * tested there, so invalidateAll redraws both lines.
 */
package com.garrilix.walk.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.BR;
import com.garrilix.walk.R;

public class DialogRewardAccountBindingImpl extends DialogRewardAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views without binding expressions fixed slots 3 to 8, so mapBindings can place the
     * ring icons, the exp and red icons and both Groups.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_ring, 3);
        sViewsWithIds.put(R.id.iv_exp, 4);
        sViewsWithIds.put(R.id.gp_exp, 5);
        sViewsWithIds.put(R.id.iv_right_ring, 6);
        sViewsWithIds.put(R.id.iv_red, 7);
        sViewsWithIds.put(R.id.gp_red, 8);
    }

    public DialogRewardAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array. Index 0 is the root layout, indices 1 and 2 are the
        // two text views with expressions, and the rest come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRewardAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views. setRootTag then links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        this.expText.setTag(null);
        this.redText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones initial value with only
                // the full-refresh bit. Both 0x4 & 0x5 and 0x4 & 0x6 are nonzero, so both texts
                // are rebuilt.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false so the caller knows this layout lacks that variable. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.red == variableId) {
            setRed((String) variable);
        }
        else if (BR.exp == variableId) {
            setExp((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRed(@Nullable String Red) {
        // The value is stored before the pass is scheduled, so the pass reads it. Only bit 0x1 is
        // set, so redText is rebuilt and expText is left alone.
        this.red = Red;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.red);
        // requestRebind defers executeBindings, so several setter calls before the next frame
        // collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setExp(@Nullable Integer Exp) {
        this.exp = Exp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.exp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setter that runs during the
            // pass sets a fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String RedJavaLangStringNull = red;
        java.lang.Integer ExpJavaLangIntegerNull = exp;
        // 0x5 is the red bit plus the full-refresh bit. For example, after only setExp dirtyFlags
        // is 0x2, 0x2 & 0x5 is 0, and redText is skipped.
        long redDirtyFlags = (dirtyFlags & 0x5L);
        android.text.Spanned ExpJavaLangIntegerNullBooleantxtGetResourcesGetStringR1stringReward_account_exp = null;
        // The red value fills the format argument of R.string.reward_account_red, and
        // Html.fromHtml turns the resulting markup into a styled Spanned.
        android.text.Spanned RedJavaLangStringNullBooleantxtGetResourcesGetStringR1stringReward_account_red = redDirtyFlags != 0
                ? Html.fromHtml(redText.getResources().getString(R.string.reward_account_red, RedJavaLangStringNull))
                : null;
        long expDirtyFlags = (dirtyFlags & 0x6L);
        if (expDirtyFlags != 0) {
            ExpJavaLangIntegerNullBooleantxtGetResourcesGetStringR1stringReward_account_exp = Html.fromHtml(expText.getResources().getString(R.string.reward_account_exp, ExpJavaLangIntegerNull));
        }
        if (expDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expText, ExpJavaLangIntegerNullBooleantxtGetResourcesGetStringR1stringReward_account_exp);
        }
        if (redDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redText, RedJavaLangStringNullBooleantxtGetResourcesGetStringR1stringReward_account_red);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): red
        flag 1 (0x2L): exp
        flag 2 (0x4L): null
    flag mapping end*/
}
