/*
 * Binds the new-user red-packet layout, whose root is a RelativeLayout, to its views. The public
 * constructor maps the view tree into a 15-slot array, and the private one passes the typed views
 * to DialogNewUserRedpacketBinding. It also keeps the root and accountTipTv in its own fields,
 * resets their tags and schedules the first binding. executeBindings swaps out mDirtyFlags under
 * the object lock. When bit 0x1 was set, it writes four texts built from literals and string
 * resources, each followed by SensitiveTextBindingKt.bindSensitive. Nothing outside the resources
 * feeds these texts.
 */
package com.garrilix.walk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class DialogNewUserRedpacketBindingImpl extends DialogNewUserRedpacketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot table for mapBindings. Slots 0 to 4 are absent: they hold the root,
        // notCollectTv, hintTv, accountTipTv and withdrawTipTv, which are the views whose tags the
        // constructor resets.
        sViewsWithIds.put(R.id.redLayout, 5);
        sViewsWithIds.put(R.id.coin_tv, 6);
        sViewsWithIds.put(R.id.tx_tips_lay, 7);
        sViewsWithIds.put(R.id.double_lay, 8);
        sViewsWithIds.put(R.id.double_linear_lay, 9);
        sViewsWithIds.put(R.id.btn_tv, 10);
        sViewsWithIds.put(R.id.double_icon, 11);
        sViewsWithIds.put(R.id.accept_lay, 12);
        sViewsWithIds.put(R.id.accept_tv, 13);
        sViewsWithIds.put(R.id.flAd, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final TextView accountTipTv;

    public DialogNewUserRedpacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewsWithIds));
    }
    private DialogNewUserRedpacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor's parameter list. For example,
        // bindings[4] goes into notCollectTv and bindings[3] into hintTv.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Tags on the views from slots 0 to 4 are set to null after mapping has read them.
        this.notCollectTv.setTag(null);
        this.hintTv.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // accountTipTv has no public field in the parent, so it is kept here for executeBindings
        // to write.
        this.accountTipTv = (android.widget.TextView) bindings[2];
        this.accountTipTv.setTag(null);
        this.withdrawTipTv.setTag(null);
        setRootTag(root);
        // Must come after every view field is set, since it queues executeBindings, which uses all
        // four text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit covers every text, so this assignment marks the whole layout
                // dirty.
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
        // Taking and zeroing the flags in one locked step keeps an invalidateAll that runs during
        // this pass from being lost; it triggers another pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field starts at all ones, so the first pass enters this block even before any
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                // Each text view gets its composed string and is then handed to bindSensitive with
                // true, in the same order for all four views.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notCollectTv, ("不" + notCollectTv.getResources().getString(R.string.lingqu)));
            SensitiveTextBindingKt.bindSensitive(this.notCollectTv, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTv, ("点击按钮即可" +(hintTv.getResources().getString(R.string.lingqu) + hintTv.getResources().getString(R.string.jiangli)))) ;
            SensitiveTextBindingKt.bindSensitive(this.hintTv, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountTipTv, ("已经存入个人账户，可随时"+accountTipTv.getResources().getString(R.string.tixian)) );
            SensitiveTextBindingKt.bindSensitive(this.accountTipTv, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawTipTv, ("100%可" +withdrawTipTv.getResources().getString(R.string.tixian)));
            SensitiveTextBindingKt.bindSensitive(this.withdrawTipTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
