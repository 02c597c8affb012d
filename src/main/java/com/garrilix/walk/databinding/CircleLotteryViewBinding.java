/*
 * Abstract binding for the circle_lottery_view layout that exposes the tip text view and
 * rlLotteryRoot as public fields. Its static inflate overloads fill in the default binding
 * component and pass this layout's id to ViewDataBinding.inflateInternal, while bind wraps an
 * already inflated root. No bindable variables are declared here.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.TuiAAdView;
import com.garrilix.common.widget.wheelsurfview.WheelSurfView;
import com.garrilix.walk.R;
import com.garrilix.walk.widget.BannerAdView;
import com.youth.banner.Banner;

public abstract class CircleLotteryViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLotteryTip;

  @NonNull
  public final RelativeLayout rlLotteryRoot;

  /**
   * Receives eleven views from the subclass in a fixed order and keeps only tvLotteryTip and
   * rlLotteryRoot as fields.
   */
  protected CircleLotteryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TuiAAdView adView, FrameLayout flAdContainer, LinearLayout llBottomAd, Banner muvBanner,
      BannerAdView muvBannerTop, ImageView outerRotationPoint1, TextView tvLotteryTip,
      RelativeLayout rlLotteryRoot, TextView tvTopTips, LinearLayout flLotteryMessages,
      WheelSurfView wsLotteryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLotteryTip = tvLotteryTip;
    this.rlLotteryRoot = rlLotteryRoot;
  }

  @NonNull
  public static CircleLotteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleLotteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleLotteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return type to this class; attachToRoot false
    // means root only supplies layout parameters.
    return ViewDataBinding.<CircleLotteryViewBinding>inflateInternal(inflater, R.layout.circle_lottery_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CircleLotteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree for the caller to add to a parent.
    return ViewDataBinding.<CircleLotteryViewBinding>inflateInternal(inflater, R.layout.circle_lottery_view, null, false, component);
  }

  public static CircleLotteryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleLotteryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a circle_lottery_view inflation.
    return (CircleLotteryViewBinding)bind(component, view, R.layout.circle_lottery_view);
  }
}
