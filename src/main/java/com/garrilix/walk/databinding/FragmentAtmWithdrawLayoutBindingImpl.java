/*
 * Fills the fragment_atm_withdraw_layout view tree with fixed texts. The public constructor has
 * mapBindings walk the tree into a 27-slot array: slot 0 holds the root, slots 1 to 9 the text
 * views, and slots 10 to 26 the ids listed in sViewsWithIds. The private constructor then passes
 * those slots to the parent, clears the text views' tags, and calls invalidateAll. That sets dirty
 * bit 0 and requests a rebind, after which executeBindings writes each text and calls
 * bindSensitive on eight of the nine views. Each method reads and writes mDirtyFlags inside a
 * block synchronized on the binding.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.walk.R;

public class FragmentAtmWithdrawLayoutBindingImpl extends FragmentAtmWithdrawLayoutBinding  {

    /**
     * Null, so mapBindings is given no included-layout table to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each listed id a fixed slot. For example, R.id.TMAw1 gets slot 17, which the
        // constructor passes as the first view argument to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headLay, 10);
        sViewsWithIds.put(R.id.backIv, 11);
        sViewsWithIds.put(R.id.mtLay, 12);
        sViewsWithIds.put(R.id.marqueeTv, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.topLay, 15);
        sViewsWithIds.put(R.id.goldCountTv, 16);
        sViewsWithIds.put(R.id.TMAw1, 17);
        sViewsWithIds.put(R.id.withdrawLay, 18);
        sViewsWithIds.put(R.id.withdrawGv, 19);
        sViewsWithIds.put(R.id.txChannelRv, 20);
        sViewsWithIds.put(R.id.atm_withdraw_wx, 21);
        sViewsWithIds.put(R.id.tt_express_container, 22);
        sViewsWithIds.put(R.id.h5AdGv, 23);
        sViewsWithIds.put(R.id.precautionsLay, 24);
        sViewsWithIds.put(R.id.precautionsTv, 25);
        sViewsWithIds.put(R.id.precautionsDesTv, 26);
    }
    /**
     * Root RelativeLayout from slot 0, held here because the parent class declares no field for
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * TextView from slot 3, a separate view from the MarqueeView in slot 13 that the parent
     * receives as marqueeTv.
     */
    @NonNull
    private final android.widget.TextView marqueeTv0;

    public FragmentAtmWithdrawLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot in use, 26, so every index in sViewsWithIds fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAtmWithdrawLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked. The casts must follow the
        // parent constructor's parameter order exactly, while the slots are out of order: descTv
        // comes from slot 9 and txYuanzhifubaoTv from slot 8.
        super(bindingComponent, root, 0
            , (com.garrilix.common.widget.TuiAAdView) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.garrilix.walk.widget.GridViewInScrollView) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.ralrolio.common_business.widget.marqueeview.MarqueeView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (com.garrilix.walk.widget.GridViewInScrollView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears each tag after the parent has stored the field, because the field is the only
        // path used to reach the view here.
        this.descTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.marqueeTv0 = (android.widget.TextView) bindings[3];
        this.marqueeTv0.setTag(null);
        this.ruleTv.setTag(null);
        this.txChangeDesTv.setTag(null);
        this.txGoldConversionTv.setTag(null);
        this.txRecordTv.setTag(null);
        this.txDetailTv.setTag(null);
        this.txYuanTv.setTag(null);
        this.txYuanzhifubaoTv.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with bit 0 alone and requests the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing under the lock means a pass running on another thread either sees bit 0 or has
        // already taken the older value and will be followed by another pass.
        synchronized(this) {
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
        // No variable is stored here: every call returns true, whatever the id, and changes no
        // state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever reaches this binding to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, then binds outside it. An
        // invalidateAll arriving mid-pass sets bit 0 again and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the snapshot is 0x1, so all nine texts are set; a
        // later pass with no invalidation takes a snapshot of 0 and writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each text is read through its own view's Resources, so it follows the configuration
            // of that view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, "立即" + this.descTv.getResources().getString(R.string.tixian));
            unnamed.SensitiveTextBindingKt.bindSensitive(this.descTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeTv0, "当前" + this.marqueeTv0.getResources().getString(R.string.jinbi));
            unnamed.SensitiveTextBindingKt.bindSensitive(this.marqueeTv0, true);
            // ruleTv gets a fixed approximate zero amount followed by a resource string, and it is
            // the only bound view with no bindSensitive call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleTv, "≈0.00" + this.ruleTv.getResources().getString(R.string.yuan));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txChangeDesTv, this.txChangeDesTv.getResources().getString(R.string.tixian) + "规则");
            unnamed.SensitiveTextBindingKt.bindSensitive(this.txChangeDesTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txGoldConversionTv, this.txGoldConversionTv.getResources().getString(R.string.tixian) + "兑换");
            unnamed.SensitiveTextBindingKt.bindSensitive(this.txGoldConversionTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txRecordTv, this.txRecordTv.getResources().getString(R.string.tixian) + "记录");
            unnamed.SensitiveTextBindingKt.bindSensitive(this.txRecordTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txDetailTv, this.txDetailTv.getResources().getString(R.string.tixian) + "明细");
            unnamed.SensitiveTextBindingKt.bindSensitive(this.txDetailTv, true);
            // Built from two string resources with no literal text, unlike every other text set in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txYuanTv, this.txYuanTv.getResources().getString(R.string.tixian) + this.txYuanTv.getResources().getString(R.string.jine));
            unnamed.SensitiveTextBindingKt.bindSensitive(this.txYuanTv, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txYuanzhifubaoTv, this.txYuanzhifubaoTv.getResources().getString(R.string.tixian) + "方式");
            unnamed.SensitiveTextBindingKt.bindSensitive(this.txYuanzhifubaoTv, true);
        }
    }
    // bit 0 is set while the static texts still need to be bound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
