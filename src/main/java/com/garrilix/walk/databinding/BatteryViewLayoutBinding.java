/*
 * Holds typed references to the ten views of battery_view_layout, plus static entry points that
 * inflate or bind the layout. Among them are two Lottie animation views, a custom
 * BatteryProgressView and two alternative layouts whose names suggest charging and uncharged
 * states. The constructor only stores what a concrete subclass passes in, in parameter order. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * four-argument forms, which call inflateInternal with this layout id.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/**
 * Binding for R.layout.battery_view_layout.
 */
public abstract class BatteryViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout batteryBgLay;

  @NonNull
  public final android.widget.TextView batteryPercentageTv;

  @NonNull
  public final android.widget.LinearLayout chargeLay;

  @NonNull
  public final android.widget.TextView chargeTextTv;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView chargingRun;

  @NonNull
  public final android.widget.TextView currentPowerText;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView llAnmationScan;

  /**
   * Inflating the layout needs com.garrilix.walk.home.view.BatteryProgressView on the classpath,
   * because the field is typed to it and the subclass casts to it.
   */
  @NonNull
  public final com.garrilix.walk.home.view.BatteryProgressView powerView;

  @NonNull
  public final android.widget.LinearLayout unchargeLay;

  @NonNull
  public final android.view.View unchargeView;

  /**
   * Each argument lands in the field of the same position. Views of equal type, such as the two
   * LinearLayouts or the two Lottie views, would swap silently if their order changed.
   */
  protected BatteryViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout batteryBgLay,
      android.widget.TextView batteryPercentageTv,
      android.widget.LinearLayout chargeLay,
      android.widget.TextView chargeTextTv,
      com.airbnb.lottie.LottieAnimationView chargingRun,
      android.widget.TextView currentPowerText,
      com.airbnb.lottie.LottieAnimationView llAnmationScan,
      com.garrilix.walk.home.view.BatteryProgressView powerView,
      android.widget.LinearLayout unchargeLay,
      android.view.View unchargeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryBgLay = batteryBgLay;
    this.batteryPercentageTv = batteryPercentageTv;
    this.chargeLay = chargeLay;
    this.chargeTextTv = chargeTextTv;
    this.chargingRun = chargingRun;
    this.currentPowerText = currentPowerText;
    this.llAnmationScan = llAnmationScan;
    this.powerView = powerView;
    this.unchargeLay = unchargeLay;
    this.unchargeView = unchargeView;
  }

  @NonNull
  public static BatteryViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BatteryViewLayoutBinding>inflateInternal(inflater, R.layout.battery_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BatteryViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BatteryViewLayoutBinding>inflateInternal(inflater, R.layout.battery_view_layout, null, false, component);
  }

  public static BatteryViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatteryViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view should be the root of battery_view_layout.
    return (BatteryViewLayoutBinding)bind(component, view, R.layout.battery_view_layout);
  }
}
