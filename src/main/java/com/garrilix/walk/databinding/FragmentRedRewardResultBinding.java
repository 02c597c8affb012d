/*
 * Exposes the views of the fragment_red_reward_result layout as typed public fields, together with
 * two bindable values the layout can read: a RedRewardResultViewModel and a
 * RedRewardResultFragment.ClickProxy. The factories follow the usual pattern, each ending in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_red_reward_result
 * and a cast to this type. The protected constructor keeps eleven of its thirteen views, dropping
 * bgIv and divider. Both setters are abstract, so the concrete binding decides how a new value is
 * stored and which bindings rerun; getClickProxy returns the stored field directly.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.R;
import com.garrilix.walk.reward.fragment.RedRewardResultFragment;
import com.garrilix.walk.reward.viewmodel.RedRewardResultViewModel;

public abstract class FragmentRedRewardResultBinding extends ViewDataBinding {
    @NonNull
    public final ShapeFrameLayout shapeFrame;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView backIv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeableImageView avatarIv;

    @Bindable
    protected RedRewardResultViewModel mViewModel;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final AppCompatTextView amountTv;

    @NonNull
    public final AppCompatTextView tipTv;

    @NonNull
    public final AppCompatTextView coinTv;

    @NonNull
    public final AppCompatTextView unitTv;

    @NonNull
    public final ShapeTextView confirmTv;

/**
 * Attaches to an already inflated fragment_red_reward_result tree using the default component.
 */
public static FragmentRedRewardResultBinding bind( @NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
}

/**
 * Inflates a new copy; with attachToRoot false, root only supplies layout parameters.
 */
@NonNull
public static FragmentRedRewardResultBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root,
                                                                  boolean attachToRoot) {
    return inflateWithComponent(inflater, root,attachToRoot,DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentRedRewardResultBinding inflateWithComponent( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root,
                                                                               boolean attachToRoot,  @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a binding of this type for this layout id.
    return (FragmentRedRewardResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_red_reward_result, root, attachToRoot, component);
}

@NonNull
@Deprecated
public static FragmentRedRewardResultBinding inflateDefault( @NonNull LayoutInflater inflater,  @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root to a container itself.
    return (FragmentRedRewardResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_red_reward_result,  null, false,  component);
}

@Deprecated
public static FragmentRedRewardResultBinding bindWithComponent( @NonNull View root,  @Nullable Object component) {
    // Takes the component first, then the view, then the layout id.
    return (FragmentRedRewardResultBinding)ViewDataBinding.bind(component, root, R.layout.fragment_red_reward_result);
}

@NonNull
  public static FragmentRedRewardResultBinding inflate( @NonNull LayoutInflater inflater) {
    // Shortest entry point: no parent, not attached, default component.
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
}

/**
 * A "raw" binder constructor (taking a view and a binding component).  Most
 * code should use one of the static inflate/bind methods instead.
 * Some of the passed views are not kept as fields.
 */
protected FragmentRedRewardResultBinding( Object dataBindingComponent,  View root, int localFieldCount,
                                    ShapeFrameLayout shapeFrame,
                                    FrameLayout frameLayout,
                                    AppCompatImageView backIv,
                                    AppCompatImageView bgIv,
                                    View divider,
                                    RecyclerView recyclerView,
                                    ShapeableImageView avatarIv,
                                    AppCompatTextView titleTv,
                                    AppCompatTextView amountTv,
                                    AppCompatTextView tipTv,
                                    AppCompatTextView coinTv,
                                    AppCompatTextView unitTv,
                                    ShapeTextView confirmTv) {
    // localFieldCount tells the base class how many observable fields the concrete binding tracks.
    super(dataBindingComponent, root, localFieldCount);
    // bgIv and divider are accepted but not stored, so code that needs them has to find them in
    // the view tree.
    this.shapeFrame = shapeFrame;
    this.frameLayout = frameLayout;
    this.backIv = backIv;
    this.recyclerView = recyclerView;
    this.avatarIv = avatarIv;
    this.titleTv = titleTv;
    this.amountTv = amountTv;
    this.tipTv = tipTv;
    this.coinTv = coinTv;
    this.unitTv = unitTv;
    this.confirmTv = confirmTv;
}

/**
 * Abstract, so storing the model and scheduling any rebind is up to the concrete binding.
 */
public abstract void setViewModel(@Nullable RedRewardResultViewModel viewModel);

    /**
     * Like mViewModel, this is not set in the constructor and stays null until setClickProxy
     * assigns it.
     */
    @Bindable
    protected RedRewardResultFragment.ClickProxy mClickProxy;

    /**
     * Abstract; the concrete binding stores the proxy and decides what to rebind.
     */
    public abstract void setClickProxy(@Nullable RedRewardResultFragment.ClickProxy clickProxy);

    @Nullable
    public RedRewardResultFragment.ClickProxy getClickProxy() {
        // Returns the field as stored, with no copy, so callers get null before any proxy is set.
        return mClickProxy;
    }

}
