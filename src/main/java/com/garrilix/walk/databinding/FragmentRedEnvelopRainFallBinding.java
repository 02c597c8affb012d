/*
 * Exposes the views of the fragment_red_envelop_rain_fall layout as typed public fields and offers
 * factory methods that either inflate that layout or attach to a view tree already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass maps the view tree into an array and
 * hands twenty-four views to the protected constructor, which keeps nineteen of them as fields.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.walk.R;
import com.garrilix.walk.redenveloprain.view.RedPacketClickResultView;
import com.garrilix.walk.redenveloprain.view.RedPacketFallingView;

public abstract class FragmentRedEnvelopRainFallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;

    @NonNull
    public final FrameLayout flStatusBar;

    @NonNull
    public final LottieAnimationView guideAnim;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView leftTimeTv;

    @NonNull
    public final ImageView readyBgIv;

    /**
     * A ConstraintLayout Group, so a visibility change on it carries over to every view it
     * references; readyGroup, resultGroup and timeGroup let callers show or hide a whole section
     * at once.
     */
    @NonNull
    public final Group readyGroup;

    @NonNull
    public final RedPacketFallingView redFallingView;

    @NonNull
    public final ImageView resultBgIv;

    @NonNull
    public final ImageView resultIconIv;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final ImageView tipIv;

    @NonNull
    public final ImageView headerIv;

    @NonNull
    public final RedPacketClickResultView redTipView;

    @NonNull
    public final Group resultGroup;

    @NonNull
    public final TextView resultNumTv;

    /**
     * The layout's root view; the concrete subclass fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group timeGroup;

    @NonNull
    public final ImageView totalCoinIv;

/**
 * Attaches to a view tree that was already inflated from this layout instead of inflating a new
 * one. The default component is looked up here, so callers do not pass one.
 */
public static FragmentRedEnvelopRainFallBinding bind( @NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
}

/**
 * Inflates a fresh copy of the layout. With attachToRoot false, root only supplies layout
 * parameters and the new view is not added to it.
 */
@NonNull
public static FragmentRedEnvelopRainFallBinding inflate( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
    return inflateWithComponent(inflater, root,attachToRoot,DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentRedEnvelopRainFallBinding inflateWithComponent( @NonNull LayoutInflater inflater,  @Nullable ViewGroup root,
                                                                      boolean attachToRoot,  @Nullable Object component) {
    // The cast relies on ViewDataBinding producing a binding of this type for this layout id.
    return (FragmentRedEnvelopRainFallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_red_envelop_rain_fall, root, attachToRoot, component);
}

@NonNull
@Deprecated
public static FragmentRedEnvelopRainFallBinding inflateDefault( @NonNull LayoutInflater inflater,  @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container itself.
    return (FragmentRedEnvelopRainFallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_red_envelop_rain_fall,  null, false,  component);
}

@Deprecated
public static FragmentRedEnvelopRainFallBinding bindWithComponent( @NonNull View root,  @Nullable Object component) {
    // Note the argument order differs from the inflate path: component first, then the view, then
    // the layout id.
    return (FragmentRedEnvelopRainFallBinding)ViewDataBinding.bind(component, root, R.layout.fragment_red_envelop_rain_fall);
}

/**
 * Shortest entry point: no parent, not attached, default component, routed through inflateDefault.
 */
@NonNull
  public static FragmentRedEnvelopRainFallBinding inflate( @NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
}

/**
 * A "raw" binder constructor (taking a view and a binding component).  Most
 * code should use one of the static inflate/bind methods instead.
 * Some of the passed views are not kept as fields.
 */
protected FragmentRedEnvelopRainFallBinding( Object dataBindingComponent,  View root, int localFieldCount,
                                    ImageView backIv,
                                    FrameLayout flStatusBar,
                                    LottieAnimationView guideAnim,
                                    TextView titleTv,
                                    TextView leftTimeTv,
                                    TextView leftTimeUnit,
                                    ImageView readyBgIv,
                                    Group readyGroup,
                                    RedPacketFallingView redFallingView,
                                    ImageView resultBgIv,
                                    ImageView resultIconIv,
                                    TextView tipTv,
                                    ImageView tipIv,
                                    ImageView headerIv,
                                    RedPacketClickResultView redTipView,
                                    ImageView resultCenterIv,
                                    Group resultGroup,
                                    TextView resultNumTv,
                                    ImageView resultPacketIv,
                                    ConstraintLayout rootLayout,
                                    ImageView roundIv,
                                    Group timeGroup,
                                    TextView totalCoinTv,
                                    ImageView totalCoinIv) {
    // localFieldCount tells the base class how many observable fields this binding tracks.
    super(dataBindingComponent, root, localFieldCount);
    // Only nineteen parameters are stored. leftTimeUnit, resultCenterIv, resultPacketIv, roundIv
    // and totalCoinTv are accepted but dropped, so code that needs them has to look them up in the
    // view tree.
    this.backIv = backIv;
    this.flStatusBar = flStatusBar;
    this.guideAnim = guideAnim;
    this.titleTv = titleTv;
    this.leftTimeTv = leftTimeTv;
    this.readyBgIv = readyBgIv;
    this.readyGroup = readyGroup;
    this.redFallingView = redFallingView;
    this.resultBgIv = resultBgIv;
    this.resultIconIv = resultIconIv;
    this.tipTv = tipTv;
    this.tipIv = tipIv;
    this.headerIv = headerIv;
    this.redTipView = redTipView;
    this.resultGroup = resultGroup;
    this.resultNumTv = resultNumTv;
    this.rootLayout = rootLayout;
    this.timeGroup = timeGroup;
    this.totalCoinIv = totalCoinIv;
}

}
