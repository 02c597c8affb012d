/*
 * Binds the red reward result screen. A view model supplies the coinTv text from getRewardTip and
 * the avatar image source from getRewardAmount. A click proxy receives taps on the back icon and
 * the confirm button. Fixed title, tip and button texts are built from string resources. Setters
 * record a bit in mDirtyFlags and request a rebind, and executeBindings later snapshots and clears
 * those bits and updates only the views whose bits are set. Taps go through two
 * DataBindingClickListener instances, which call back into onItemClick with their id.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.BR;
import com.garrilix.walk.R;
import com.garrilix.walk.reward.fragment.RedRewardResultFragment;
import com.garrilix.walk.reward.viewmodel.RedRewardResultViewModel;

import unnamed.DataBindingClickListener;
import unnamed.ImageBindingAdapters;
import unnamed.SensitiveTextBindingKt;

/**
 * Implements ClickHandler so the two click listeners made in the constructor can route taps back
 * to onItemClick by their id.
 */
public class FragmentRedRewardResultBindingImpl extends FragmentRedRewardResultBinding implements DataBindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    /**
     * Bit 1 marks a new view model, bit 2 a new click proxy and bit 4 a full refresh. The -1 set
     * in the constructor is replaced by 4 when invalidateAll runs at its end.
     */
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView mboundView0;

    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 7 to 13 of the bindings
        // array. Slot 0 is the root and slots 1 to 6 hold the six bound views, which is why
        // mapBindings is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_top, 7);
        sViewsWithIds.put(R.id.fl_status_bar, 8);
        sViewsWithIds.put(R.id.tv_add_money, 9);
        sViewsWithIds.put(R.id.tv_current_money, 10);
        sViewsWithIds.put(R.id.line_one, 11);
        sViewsWithIds.put(R.id.rv_red_record, 12);
        sViewsWithIds.put(R.id.fl_ad_container, 13);
    }

    public FragmentRedRewardResultBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private FragmentRedRewardResultBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order, or a cast fails
        // with ClassCastException or the wrong view lands in a field.
        super(component, view, 0, (ShapeFrameLayout) bindings[13], (FrameLayout) bindings[8], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[7], (View) bindings[11], (RecyclerView) bindings[12], (ShapeableImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[10], (ShapeTextView) bindings[6]);
        this.mDirtyFlags = -1;
        // Bound views arrive carrying tags used to find them in the layout, and those tags are
        // cleared once the views are mapped.
        this.backIv.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarIv.setTag(null);
        this.titleTv.setTag(null);
        this.tipTv.setTag(null);
        this.coinTv.setTag(null);
        this.confirmTv.setTag(null);
        setRootTag(view);
        // Id 2 is attached to confirmTv and id 1 to backIv in executeBindings, and onItemClick
        // switches on these ids.
        this.mCallback15 = new DataBindingClickListener(this, 2);
        this.mCallback16 = new DataBindingClickListener(this, 1);
        // Ends the constructor with a full pass pending, so the first executeBindings sets the
        // static texts and listeners as well as the view model data.
        invalidateAll();
    }

    protected void executeBindings() {
        String tmText;
        long dirtyFlags;
        // The snapshot and reset happen under the lock. A setter that runs during this pass then
        // sets fresh bits and triggers another pass instead of having its bits wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String headImgUrl = null;
        RedRewardResultViewModel tviewModel = this.mViewModel;
        // Mask 5 covers a new view model or a full refresh. With a null view model both values
        // stay null and are still pushed to the views below.
        if ((5 & dirtyFlags) != 0 && tviewModel != null) {
            tmText = tviewModel.getRewardTip();
            headImgUrl = tviewModel.getRewardAmount();
        } else {
            tmText = null;
        }
        // Only a full refresh (bit 4) re-sets the listeners and the resource-built texts, since
        // none of them depends on a variable. For example, after setViewModel alone the flags are
        // 1, 1 & 4 is 0, and this block is skipped.
        if ((4 & dirtyFlags) != 0) {
            this.backIv.setOnClickListener(this.mCallback16);
            // Each text is built at bind time from a literal plus string resources, and
            // bindSensitive is then applied to the same view with true.
            TextViewBindingAdapter.setText(this.titleTv, new StringBuilder().append("恭喜").append(this.titleTv.getResources().getString(R.string.facai)).append(",大吉大利").toString());
            SensitiveTextBindingKt.bindSensitive(this.titleTv, true);
            TextViewBindingAdapter.setText(this.tipTv, new StringBuilder().append("可用于微信").append(this.tipTv.getResources().getString(R.string.tixian)).toString());
            SensitiveTextBindingKt.bindSensitive(this.tipTv, true);
            TextViewBindingAdapter.setText(this.confirmTv, new StringBuilder().append("领").append(this.confirmTv.getResources().getString(R.string.hongbao)).append(this.confirmTv.getResources().getString(R.string.jiangli)).toString());
            SensitiveTextBindingKt.bindSensitive(this.confirmTv, true);
            this.confirmTv.setOnClickListener(this.mCallback15);
        }
        // With flags 1 after setViewModel, 1 & 5 is 1, so the avatar and coinTv are refreshed. The
        // default head drawable and the value 10 are passed through to setRoundedImage together
        // with the source.
        if ((dirtyFlags & 5) != 0) {
            ImageBindingAdapters.setRoundedImage(this.avatarIv, headImgUrl, AppCompatResources.getDrawable(this.avatarIv.getContext(), R.drawable.red_reward_default_head_img), 10);
            TextViewBindingAdapter.setText(this.coinTv, tmText);
        }
    }

    /**
     * Any set bit counts as pending, including the click proxy bit 2, which executeBindings never
     * reads.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 1 and 2 are dropped, but bit 4 alone passes both
            // masks in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Returns false for any id other than BR.viewModel and BR.clickHandler. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((RedRewardResultViewModel) variable);
        } else if (BR.clickHandler != variableId) {
            return false;
        } else {
            setClickProxy((RedRewardResultFragment.ClickProxy) variable);
        }
        return true;
    }

    @Override
    public void setClickProxy(@Nullable RedRewardResultFragment.ClickProxy clickHandler) {
        // Setting bit 2 only schedules a pass, because clicks read mClickProxy at the moment
        // they happen.
        this.mClickProxy = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RedRewardResultViewModel viewModel) {
        // Bit 1 drives the mask-5 block, so the avatar and coinTv are refreshed on the next pass,
        // and notifyPropertyChanged tells observers of this binding.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int clickEvent, View receiver) {
        boolean viewModelIskotlinNullOrEmpty = false;
        RedRewardResultFragment.ClickProxy clickProxy;
        switch (clickEvent) {
            case 1:
                clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    viewModelIskotlinNullOrEmpty = true;
                }
                if (viewModelIskotlinNullOrEmpty) {
                    clickProxy.close();
                    return;
                }
                return;
            case 2:
                clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    viewModelIskotlinNullOrEmpty = true;
                }
                if (viewModelIskotlinNullOrEmpty) {
                    clickProxy.close();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * No observable fields are registered, since the local field count passed to super is 0, so
     * there is nothing to react to.
     */
    protected boolean onFieldChange(int index, Object s, int caughtException) {
        return false;
    }
}
