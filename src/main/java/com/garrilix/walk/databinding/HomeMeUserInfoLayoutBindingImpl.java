/*
 * Fills fixed labels in the user info layout. The constructor maps 21 slots, passes 18 of them to
 * the parent, and keeps slots 0, 4 and 6 in private fields. It then clears the binding tags and
 * invalidates. When executeBindings finds dirty bit 1, it writes six labels, each built from a
 * literal and one of the resources jinbi, tixian or qian, and calls bindSensitive with true on
 * each label. The single dirty bit is guarded by the instance lock and shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class HomeMeUserInfoLayoutBindingImpl extends HomeMeUserInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns ids to fixed slots 7 to 20. Slots 0 to 6 are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.city, 9);
        sViewsWithIds.put(R.id.sign_in_time, 10);
        sViewsWithIds.put(R.id.homeMeSetIv, 11);
        sViewsWithIds.put(R.id.gold_lay, 12);
        sViewsWithIds.put(R.id.money_rmb, 13);
        sViewsWithIds.put(R.id.my_coin, 14);
        sViewsWithIds.put(R.id.total_withdrawal, 15);
        sViewsWithIds.put(R.id.right_lay, 16);
        sViewsWithIds.put(R.id.total_step, 17);
        sViewsWithIds.put(R.id.share_btn, 18);
        sViewsWithIds.put(R.id.marqueeLay, 19);
        sViewsWithIds.put(R.id.xMarqueeView, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 4 and 6 have no parameter in the parent constructor, so this class keeps them itself.
     * They are reached only from executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public HomeMeUserInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one. Every slot from 0 to 20 is used by exactly one
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeMeUserInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By argument position, slot 2 becomes myTitleTv, slot 3 goldDetailTv, slot 5 withdrawTv
        // and slot 1 goldGoTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (com.garrilix.walk.widget.NumberTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.garrilix.walk.widget.NumberTextView) bindings[17]
            , (com.garrilix.walk.widget.NumberTextView) bindings[15]
            , (com.garrilix.walk.widget.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.garrilix.walk.widget.XMarqueeView) bindings[20]
            );
        this.myTitleTv.setTag(null);
        this.goldDetailTv.setTag(null);
        this.withdrawTv.setTag(null);
        // Slot 0 is the RelativeLayout that the parent does not take. Its tag is cleared together
        // with the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.goldGoTv.setTag(null);
        // Makes this binding findable from the root view.
        setRootTag(root);
        // Schedules the first bind. The labels stay at their layout defaults until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Holding the lock while setting the bit keeps it from racing with the snapshot in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flag is 1, so this returns true. After one
            // executeBindings it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them under the lock, so a bit set during the text updates
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 exists, set by invalidateAll, so every entry rewrites all six labels.
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: myTitleTv gets a literal followed by resource jinbi. goldDetailTv and
            // mboundView6 instead put jinbi first and then a literal.
            TextViewBindingAdapter.setText(this.myTitleTv, "我的"+
                    this.myTitleTv.getResources().getString(R.string.jinbi));
            SensitiveTextBindingKt.bindSensitive(this.myTitleTv,true);

            TextViewBindingAdapter.setText(this.goldDetailTv, this.goldDetailTv.getResources().getString(R.string.jinbi)
                            + "明细"
                            );
                        SensitiveTextBindingKt.bindSensitive(this.goldDetailTv,true);
            // withdrawTv and mboundView4 both use resource tixian, each after a different literal.
            TextViewBindingAdapter.setText(this.withdrawTv, "立即"+
                    this.withdrawTv.getResources().getString(R.string.tixian));
            SensitiveTextBindingKt.bindSensitive(this.withdrawTv,true);
            TextViewBindingAdapter.setText(this.mboundView4, "累计"+
                    this.mboundView4.getResources().getString(R.string.tixian));
            SensitiveTextBindingKt.bindSensitive(this.mboundView4,true);
            TextViewBindingAdapter.setText(this.mboundView6, this.mboundView6.getResources().getString(R.string.jinbi)
                            + "商城"
                            );
                        SensitiveTextBindingKt.bindSensitive(this.mboundView6,true);
            // goldGoTv is the only label that uses resource qian instead of jinbi or tixian.
            TextViewBindingAdapter.setText(this.goldGoTv, "去领"+
                    this.goldGoTv.getResources().getString(R.string.qian));
            SensitiveTextBindingKt.bindSensitive(this.goldGoTv,true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
