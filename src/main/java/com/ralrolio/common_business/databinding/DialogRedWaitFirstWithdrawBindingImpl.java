/*
 * Fills the text of five bound text views in a dialog from string resources and fixed literals,
 * and passes each of those views to bindSensitive with true. The public constructor has
 * mapBindings gather the layout's views into an 18-slot array and hands them to the superclass by
 * index. It then clears their binding tags, stores this binding on the root and calls
 * invalidateAll. invalidateAll sets bit 0 of mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the object's lock and builds and applies every text only
 * while bit 0 was set. Within this class, only invalidateAll raises that bit.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolio.common_business.R;

import unnamed.SensitiveTextBindingKt;

public class DialogRedWaitFirstWithdrawBindingImpl extends DialogRedWaitFirstWithdrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots of the bindings array: slots 6 to 17 are views found by id and
        // slot 0 is the root. Slots 1 to 5 are absent from this map, so mapBindings fills them
        // from the views' binding tags; those are the text views updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shape_bg, 6);
        sViewsWithIds.put(R.id.top_shape, 7);
        sViewsWithIds.put(R.id.avatar_iv, 8);
        sViewsWithIds.put(R.id.top_text_tv, 9);
        sViewsWithIds.put(R.id.unit_tv, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.view_bg, 12);
        sViewsWithIds.put(R.id.green, 13);
        sViewsWithIds.put(R.id.gray, 14);
        sViewsWithIds.put(R.id.ensure_tv, 15);
        sViewsWithIds.put(R.id.close_iv, 16);
        sViewsWithIds.put(R.id.tt_ad_container, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRedWaitFirstWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 18 slots so that every index from 0 to 17 used by the private constructor
        // exists; a smaller count would make those array reads fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogRedWaitFirstWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in the order its constructor declares, with 0 observed local
        // fields. Each cast has to match the view type at that slot in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.garrilix.common.widget.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (com.hjq.shape.view.ShapeTextView) bindings[15]
            , (com.hjq.shape.view.ShapeView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.hjq.shape.view.ShapeView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.view.ShapeView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.shape.view.ShapeView) bindings[12]
            );
        // Removes the binding tags that mapBindings used to find these views, so each tag is null
        // once the view has been located.
        this.accountNoticeTv.setTag(null);
        this.countdownTv.setTag(null);
        this.descTv.setTag(null);
        this.moneyTv.setTag(null);
        this.payTipTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup of the binding for
        // that view returns this object. invalidateAll then schedules the first fill of the texts.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value of mDirtyFlags with 0x1, the only bit executeBindings
     * tests.
     */
    @Override
    public void invalidateAll() {
        // The lock is shared with executeBindings, so a flag set here cannot be lost while another
        // thread is taking and clearing the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any flag bit is set. For example, it returns true with 0x1 right
     * after construction, until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores no variable: every id, known or not, is answered with true and nothing is rebound,
     * since no text here depends on a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The superclass was given 0 local fields, so no observable is watched here and the answer is
     * always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a flag raised while the views below
        // are being updated survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payTipTvAndroidStringDakuanPayTipTvAndroidStringDaozhang = null;
        java.lang.String payTipTvAndroidStringDaozhang = null;
        java.lang.String payTipTvAndroidStringDakuan = null;

        // With dirtyFlags at 0x1 from invalidateAll, 0x1 & 0x1 is nonzero and the texts are built.
        // A second call without a new invalidateAll sees 0 and changes nothing. Strings come
        // through each view's own Resources, so they follow that view's context configuration.
        if ((dirtyFlags & 0x1L) != 0) {



                // read payTipTv.getResources().getString(R.string.dakuan)
                payTipTvAndroidStringDakuan = payTipTv.getResources().getString(R.string.dakuan);
                // read payTipTv.getResources().getString(R.string.daozhang)
                payTipTvAndroidStringDaozhang = payTipTv.getResources().getString(R.string.daozhang);


                // read ("微信") + (payTipTvAndroidStringDakuan) + ("  24小时后") + (payTipTvAndroidStringDaozhang)
                payTipTvAndroidStringDakuanPayTipTvAndroidStringDaozhang = ("微信") + (payTipTvAndroidStringDakuan) + ("  24小时后") + (payTipTvAndroidStringDaozhang);

        }
        // TextViewBindingAdapter.setText leaves a view alone when its current text already equals
        // the new text. Each view is then passed to bindSensitive with true, after its text is
        // set.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNoticeTv, ((this.accountNoticeTv.getResources().getString(R.string.tixian)) + ("账户确认通知")));
            SensitiveTextBindingKt.bindSensitive(this.accountNoticeTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownTv, (("待") + (this.countdownTv.getResources().getString(R.string.tixian)) + (this.countdownTv.getResources().getString(R.string.jine))));
            SensitiveTextBindingKt.bindSensitive(this.countdownTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, (("快") + (this.descTv.getResources().getString(R.string.tixian)) + ("啦，请确认") + (this.descTv.getResources().getString(R.string.dakuan)) + ("”信息")));
            SensitiveTextBindingKt.bindSensitive(this.descTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, ((("微信")) + ((this.moneyTv.getResources().getString(R.string.dakuan))) + ("  实时") + (this.moneyTv.getResources().getString(R.string.daozhang))));
            SensitiveTextBindingKt.bindSensitive(this.moneyTv, true);
            // Applies the text joined in the first block, in this order: a literal, the dakuan
            // string, a second literal and the daozhang string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTipTv, (payTipTvAndroidStringDakuanPayTipTvAndroidStringDaozhang));
            SensitiveTextBindingKt.bindSensitive(this.payTipTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
