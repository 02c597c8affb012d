/*
 * Concrete binding for the fragment_red_envelop_rain_fall layout: it finds each view once, then
 * applies a fixed set of sizes, margins and text the first time bindings run. It has no variables
 * or observed fields. Construction runs mapBindings over the root to fill a 24-slot array, passes
 * the slots to the parent constructor, resets the tags of the views found without an id entry, and
 * calls invalidateAll. executeBindings later copies and clears mDirtyFlags under the object lock
 * and applies the fixed values only when bit 0 was set.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;
import unnamed.ViewAdapters;

public class FragmentRedEnvelopRainFallBindingImpl extends FragmentRedEnvelopRainFallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot where mapBindings stores that view; slots 9 to 23 come from here.
     * Slots 0 to 8 have no entry and are the views whose tags the constructor resets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_status_bar, 9);
        sViewsWithIds.put(R.id.red_falling_view, 10);
        sViewsWithIds.put(R.id.guide_anim, 11);
        sViewsWithIds.put(R.id.ready_group, 12);
        sViewsWithIds.put(R.id.round_iv, 13);
        sViewsWithIds.put(R.id.left_time_tv, 14);
        sViewsWithIds.put(R.id.left_time_unit, 15);
        sViewsWithIds.put(R.id.time_group, 16);
        sViewsWithIds.put(R.id.total_coin_tv, 17);
        sViewsWithIds.put(R.id.red_tip_view, 18);
        sViewsWithIds.put(R.id.back_iv, 19);
        sViewsWithIds.put(R.id.result_center_iv, 20);
        sViewsWithIds.put(R.id.result_num_tv, 21);
        sViewsWithIds.put(R.id.result_packet_iv, 22);
        sViewsWithIds.put(R.id.result_group, 23);
    }

    // bit 0: the static bindings still have to run
    private long mDirtyFlags = -1L;

    public FragmentRedEnvelopRainFallBindingImpl( @Nullable DataBindingComponent bindingComponent,  @NonNull View root) {
        // 24 is the total slot count, one more than the highest index used (23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentRedEnvelopRainFallBindingImpl( DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        // The 0 is localFieldCount, so no observable fields are registered. Each cast takes one
        // slot; for example bindings[19] is the back_iv view per sViewsWithIds, and bindings[8]
        // becomes titleTv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (com.garrilix.walk.redenveloprain.view.RedPacketFallingView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.garrilix.walk.redenveloprain.view.RedPacketClickResultView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            );
        // These nine calls cover the views in slots 0 to 8, which have no id entry in
        // sViewsWithIds; their tags are cleared once mapping is done.
        this.headerIv.setTag(null);
        this.resultIconIv.setTag(null);
        this.tipTv.setTag(null);
        this.totalCoinIv.setTag(null);
        this.rootLayout.setTag(null);
        this.titleTv.setTag(null);
        this.readyBgIv.setTag(null);
        this.resultBgIv.setTag(null);
        this.tipIv.setTag(null);
        // Links the root back to this binding so a later lookup on the same root finds it.
        setRootTag(root);
        // Marks bit 0 dirty and requests a rebind, so the fixed values in executeBindings are
        // applied on the next scheduled pass or on an explicit executePendingBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0 is the sole flag used, so writing 1 marks
                // everything dirty and also replaces the -1 start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts at -1 and the constructor sets it to 1, so this reports true until
            // executeBindings has run once, then false until invalidateAll is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and true is returned for every variableId.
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
            // run sets the flag again and triggers another pass. Trace: after construction
            // dirtyFlags is 1, 1 & 1 is nonzero, so the block runs; a second call sees 0 and does
            // nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewAdapters.setMargins(this.titleTv, 0, 37, 0, 0);
            ViewAdapters.setSizes(this.readyBgIv, 360, 418, 0);
            ViewAdapters.setSizes(this.resultBgIv, 360, 230, 0);
            ViewAdapters.setMargins(this.resultIconIv, 0, 18, 0, 0);
            ViewAdapters.setSizes(this.resultIconIv, 0, 0, 227);
            String R_String_hongbao = null;

                        // The resource string is read through tipTv's Resources, so it follows
                        // that view's current configuration.
                        R_String_hongbao = this.tipTv.getResources().getString(R.string.hongbao);

            // The final text is the resource string joined between two fixed literal pieces.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTv, "点击" + R_String_hongbao + "即可抢");
            // Called after setText, with true, on the same view.
            SensitiveTextBindingKt.bindSensitive(this.tipTv, true);
            ViewAdapters.setMargins(this.tipIv, 0, 53, 0, 0);
            ViewAdapters.setSizes(this.tipIv, 0, 0, 62);
            ViewAdapters.setMargins(this.headerIv, 0, 120, 0, 0);
            ViewAdapters.setMargins(this.totalCoinIv, 0, 36, 0, 0);
        }
    }
}
