/*
 * Connects the views of a layout to the fields of LuckyRedViewBinding and fills three of its
 * TextViews with text built from a literal prefix and the R.string.hongbao resource. The
 * constructor gathers 18 views into a slot array, hands them to the base class, clears their
 * marker tags, registers itself on the root and calls invalidateAll. One dirty bit in mDirtyFlags,
 * guarded by synchronized(this), links the other methods: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings consumes it and writes the text.
 */
package com.garrilix.walk.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.walk.R;

import unnamed.SensitiveTextBindingKt;

public class LuckyRedViewBindingImpl extends LuckyRedViewBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0 to 3 are absent because those
     * views are found by tag instead; they are the ones whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // bit 0 set: the text bindings still have to be applied
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 14);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.bannerAdView, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.lottery_animation_view, 16);
        sViewsWithIds.put(R.id.lottery_animation_lay, 15);
        sViewsWithIds.put(R.id.topBgIv, 4);
        sViewsWithIds.put(R.id.topLayout, 5);
        sViewsWithIds.put(R.id.todayNumTv, 9);
        sViewsWithIds.put(R.id.rlContent, 7);
        sViewsWithIds.put(R.id.linearLayout1, 8);
        sViewsWithIds.put(R.id.redLay, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.TMAw1, 17);
    }

    public LuckyRedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot array length, one past the highest slot, 17, so every index in the id
        // table fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LuckyRedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. Each slot is
        // then cast to the type the base constructor expects at that position, so a slot holding a
        // view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.garrilix.common.widget.TuiAAdView) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.youth.banner.Banner) bindings[13]
            , (com.garrilix.walk.widget.BannerAdView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // autoDrawTv is slot 3, mboundView1 is slot 1 and todayRemainTv is slot 2; their tags
        // served only to locate them during mapping.
        this.autoDrawTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.todayRemainTv.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so the initial -1 is replaced by 1 here.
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
        // With no observable fields, no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means an invalidateAll arriving afterwards
            // sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after invalidateAll the snapshot is 1 and all three texts are
        // written; a second call straight after sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each string is read from the view's own Resources. bindSensitive(view, true) is
            // called on each view after its text is set.
            Resources autoDrawTvResources = this.autoDrawTv.getResources();
            TextViewBindingAdapter.setText(this.autoDrawTv, "\u81ea\u52a8\u62bd" + autoDrawTvResources.getString(R.string.hongbao));
            SensitiveTextBindingKt.bindSensitive(this.autoDrawTv, true);
            Resources mboundView1Resources = this.mboundView1.getResources();
            TextViewBindingAdapter.setText(this.mboundView1, "\u62bd" + mboundView1Resources.getString(R.string.hongbao));
            SensitiveTextBindingKt.bindSensitive(this.mboundView1, true);
            Resources todayRemainTvResources = this.todayRemainTv.getResources();
            // This text also ends with a fixed literal after the resource string.
            TextViewBindingAdapter.setText(this.todayRemainTv,
                    "\u4eca\u5929\u5269\u4f59" + todayRemainTvResources.getString(R.string.hongbao) + "\uff1a");
            SensitiveTextBindingKt.bindSensitive(this.todayRemainTv, true);
        }
    }
}
