/*
 * Fills five text views of the dialog_red_wait_withdraw layout with text joined from fixed
 * literals and string resources, and passes each view to bindSensitive with true. Construction
 * maps the 17 layout views into an array, passes 15 of them to the superclass and keeps the root
 * and rewardTv itself, then calls invalidateAll. invalidateAll sets bit 0 of mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock and, only while bit
 * 0 was set, builds all five strings and applies them. No variable or observable feeds the texts.
 */
package com.ralrolio.common_business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrolio.common_business.R;

import unnamed.SensitiveTextBindingKt;

public class DialogRedWaitWithdrawBindingImpl extends DialogRedWaitWithdrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 16 hold views located by id and slot 0 holds the root. Slots 1 to 5 are
        // missing from this map, so mapBindings fills them from binding tags. Slot 5, rewardTv,
        // has no superclass field and is kept in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shape_bg, 6);
        sViewsWithIds.put(R.id.top_text_tv, 7);
        sViewsWithIds.put(R.id.unit_tv, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.view_bg, 10);
        sViewsWithIds.put(R.id.green, 11);
        sViewsWithIds.put(R.id.orange, 12);
        sViewsWithIds.put(R.id.gray, 13);
        sViewsWithIds.put(R.id.ensure_tv, 14);
        sViewsWithIds.put(R.id.close_iv, 15);
        sViewsWithIds.put(R.id.tt_ad_container, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView rewardTv;

    public DialogRedWaitWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 17 slots, covering every index from 0 to 16 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogRedWaitWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the superclass field wechatTipTv, slot 4 goldTipTv, slot 1 alipayTv and
        // slot 2 waitAmountTv. Swapping these arguments would move the texts below onto different
        // views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (com.hjq.shape.view.ShapeView) bindings[13]
            , (com.hjq.shape.view.ShapeView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (com.hjq.shape.view.ShapeView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.hjq.shape.view.ShapeView) bindings[10]
            );
        // Clears the binding tags that mapBindings read on each bound view, including the root.
        this.alipayTv.setTag(null);
        this.goldTipTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rewardTv is the one bound view held only here, because the superclass constructor takes
        // no view for slot 5.
        this.rewardTv = (android.widget.TextView) bindings[5];
        this.rewardTv.setTag(null);
        this.waitAmountTv.setTag(null);
        this.wechatTipTv.setTag(null);
        // Records this binding on the root view and then schedules the first fill through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x1, the only bit executeBindings
                // checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a fill is still owed, for example 0x1 from the constructor
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is answered with true and nothing is stored; none of the texts below read
     * a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields were registered (0 passed to the superclass), so the answer is always
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps a flag raised during the
        // updates below for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wechatTipText = null;
        java.lang.String rewardText = null;
        java.lang.String goldTipText = null;
        java.lang.String alipayText = null;
        java.lang.String waitAmountText = null;

        // Each getString call throws Resources.NotFoundException for a missing id, so the strings
        // are never null. For example, rewardText is the literal 100 followed by the yuan, dakuan
        // and daozhang strings, in that order.
        if ((dirtyFlags & 0x1L) != 0) {

                wechatTipText = ("微信") + (wechatTipTv.getResources().getString(R.string.dakuan)) + ("测试成功");
                rewardText = ("100") + (rewardTv.getResources().getString(R.string.yuan)) + (rewardTv.getResources().getString(R.string.dakuan)) + (rewardTv.getResources().getString(R.string.daozhang));
                goldTipText = ("仅差10") + (goldTipTv.getResources().getString(R.string.jinbi)) + (goldTipTv.getResources().getString(R.string.tixian)) + ("到微信");
                alipayText = ("100") + (alipayTv.getResources().getString(R.string.yuan)) + ("即将") + (alipayTv.getResources().getString(R.string.dakuan)) + ("到支付宝");
                waitAmountText = ("待") + (waitAmountTv.getResources().getString(R.string.tixian)) + (waitAmountTv.getResources().getString(R.string.jine));

        }
        // Runs under the same 0x1 test as the building block, so a string is applied only in a
        // pass that built it. The views are set in this order: alipayTv, goldTipTv, rewardTv,
        // waitAmountTv, wechatTipTv.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alipayTv, (alipayText));
            SensitiveTextBindingKt.bindSensitive(this.alipayTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldTipTv, (goldTipText));
            SensitiveTextBindingKt.bindSensitive(this.goldTipTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardTv, (rewardText));
            SensitiveTextBindingKt.bindSensitive(this.rewardTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitAmountTv, (waitAmountText));
            SensitiveTextBindingKt.bindSensitive(this.waitAmountTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatTipTv, (wechatTipText));
            SensitiveTextBindingKt.bindSensitive(this.wechatTipTv, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
