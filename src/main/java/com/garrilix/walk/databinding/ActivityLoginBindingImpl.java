/*
 * Concrete binding for the login layout: it locates the views, clears their binding tags and
 * writes fixed texts into them once. The public constructor calls mapBindings, which walks the
 * view tree and fills a 24-slot array. Views listed in sViewsWithIds are found by id, and views
 * with expressions are found by their binding tags. The private constructor casts the slots in the
 * order the superclass constructor expects. invalidateAll then requests a rebind, and
 * executeBindings applies the texts when dirty bit 0x1 is set; the synchronized dirtyFlags long is
 * the state these calls share.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Indices 0 to 4 are absent:
        // slot 0 is the root, and slots 1 to 4 are the expression-bound views, which mapBindings
        // finds by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_status_bar, 5);
        sViewsWithIds.put(R.id.iv_bg_top, 6);
        sViewsWithIds.put(R.id.tv_btn_jump, 7);
        sViewsWithIds.put(R.id.v_line_five, 8);
        sViewsWithIds.put(R.id.siv_head_img, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.v_line_two, 11);
        sViewsWithIds.put(R.id.tv_tag, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
        sViewsWithIds.put(R.id.v_line_three, 14);
        sViewsWithIds.put(R.id.v_line_four, 15);
        sViewsWithIds.put(R.id.scl_wechat_login, 16);
        sViewsWithIds.put(R.id.siv_wechat_login, 17);
        sViewsWithIds.put(R.id.tv_wechat_login, 18);
        sViewsWithIds.put(R.id.gp_wechat_login, 19);
        sViewsWithIds.put(R.id.cb_agree_protocol, 20);
        sViewsWithIds.put(R.id.tv_protocol_name, 21);
        sViewsWithIds.put(R.id.gp_agree_protocol, 22);
        sViewsWithIds.put(R.id.fl_ad_container, 23);
    }
    /**
     * Slot 0 of the bindings array; the superclass keeps no field for the root layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest index in sViewsWithIds (23), giving slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual view type at that slot, or construction throws
        // ClassCastException. _localFieldCount is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (com.garrilix.common.widget.DrawableCenterTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.hjq.shape.view.ShapeImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        // Slots 0 to 4 carried binding tags that mapBindings has already read. Clearing them here
        // leaves getTag free for application use.
        this.centerTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.balanceText.setTag(null);
        this.tipText.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Requests the first executeBindings so the fixed texts appear; callers can force it
        // immediately with executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Copying and clearing under one lock means an invalidateAll that arrives while the texts
        // are being set re-marks the flags. That triggers another pass instead of the change being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x1, 0x1 & 0x1 is nonzero, and all six
        // calls run. On a later pass with no invalidation the snapshot is 0 and no view is
        // touched.
        if ((dirtyFlags & 0x1L) != 0) {
            SensitiveTextBindingKt.bindSensitive(this.centerTextView, true);
            SensitiveTextBindingKt.bindSensitive(this.titleText, true);
            // The balance text becomes the literal 0.00 followed by the R.string.yuan resource,
            // resolved through the view's own Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, ("0.00" + (this.balanceText.getResources().getString(R.string.yuan))));
            SensitiveTextBindingKt.bindSensitive(this.balanceText, true);
            // The tip text is a fixed literal prefix followed by the R.string.hongbao resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, ("恭喜获得新人" + (this.tipText.getResources().getString(R.string.hongbao))));
            SensitiveTextBindingKt.bindSensitive(this.tipText, true);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
