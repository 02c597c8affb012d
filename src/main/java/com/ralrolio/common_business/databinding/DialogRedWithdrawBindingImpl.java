/*
 * Sets two text views of the dialog_red_withdraw layout, congratsTv and payTipTv, from fixed
 * literals and string resources, and passes each to bindSensitive with true. The constructor maps
 * the layout's 10 views into an array, passes 9 of them to the superclass, keeps the root, then
 * calls invalidateAll. That sets bit 0 of mDirtyFlags and requests a rebind, which later runs
 * executeBindings. executeBindings takes and clears the flags under the lock and builds and
 * applies both texts only while bit 0 was set.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolio.common_business.R;

import unnamed.SensitiveTextBindingKt;

public class DialogRedWithdrawBindingImpl extends DialogRedWithdrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 9 hold views found by id and slot 0 the root. Slots 1 and 2 are filled from
        // binding tags and become congratsTv and payTipTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 3);
        sViewsWithIds.put(R.id.shape_bg, 4);
        sViewsWithIds.put(R.id.top_text_tv, 5);
        sViewsWithIds.put(R.id.unit_tv, 6);
        sViewsWithIds.put(R.id.desc_tv, 7);
        sViewsWithIds.put(R.id.ensure_tv, 8);
        sViewsWithIds.put(R.id.tt_ad_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRedWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 10 slots, covering indices 0 to 9 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRedWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 reaches the superclass as congratsTv and slot 2 as payTipTv. Those are the two
        // views whose text executeBindings sets.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root and the two bound text views carry binding tags, so only those three are
        // cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.congratsTv.setTag(null);
        this.payTipTv.setTag(null);
        // Stores this binding on the root view, then queues the first fill of both texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, the bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a fill is still owed, for example 0x1 from the constructor until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id with true and keeps nothing; both texts come only from resources
        // and literals.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since 0 local fields were passed to the superclass, so the
        // answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock keeps a flag raised during the updates below
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String congratsTvResourcesGetStringR0StringYuan0 = null;
        java.lang.String congratsTvResourcesGetStringR0StringXianjin0 = null;
        java.lang.String payTipTvAndroidStringDakuan0 = null;

        // With 0x1 from invalidateAll the test passes and both strings are read, each through its
        // own view's Resources. A later call with flags at 0 skips them.
        if ((dirtyFlags & 0x1L) != 0) {



                // read congratsTv.getResources().getString(R.string.yuan)
                congratsTvResourcesGetStringR0StringYuan0 = congratsTv.getResources().getString(R.string.yuan);
                // read congratsTv.getResources().getString(R.string.xianjin)
                congratsTvResourcesGetStringR0StringXianjin0 = congratsTv.getResources().getString(R.string.xianjin);
                // read ("即将") + (payTipTv.getResources().getString(R.string.dakuan))
                payTipTvAndroidStringDakuan0 = ("即将") + (payTipTv.getResources().getString(R.string.dakuan));

        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The congratsTv text is a fixed literal ending in 100, followed by the yuan string
            // and then the xianjin string. payTipTv gets a literal followed by the dakuan string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.congratsTv, ((("恭喜获得100") + ((congratsTvResourcesGetStringR0StringYuan0))) + (congratsTvResourcesGetStringR0StringXianjin0)));
            SensitiveTextBindingKt.bindSensitive(this.congratsTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTipTv, (payTipTvAndroidStringDakuan0));
            SensitiveTextBindingKt.bindSensitive(this.payTipTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
