/*
 * The base binding for R.layout.fragment_battery_charging_video, whose one exposed view is a
 * RecyclerView field. Instances come from inflate, which inflates the layout, or from bind, which
 * wraps a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which do the work through ViewDataBinding's
 * inflateInternal and bind.
 */
package com.garrilix.blcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.blcd.R;

/**
 * Binding for R.layout.fragment_battery_charging_video.
 */
public abstract class FragmentBatteryChargingVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBatteryChargingVideo;

  protected FragmentBatteryChargingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvBatteryChargingVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the constructor argument and final, so it names the same view for the
    // binding's whole life.
    this.rvBatteryChargingVideo = rvBatteryChargingVideo;
  }

  @NonNull
  public static FragmentBatteryChargingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryChargingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatteryChargingVideoBinding>inflateInternal(inflater, R.layout.fragment_battery_charging_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatteryChargingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryChargingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatteryChargingVideoBinding>inflateInternal(inflater, R.layout.fragment_battery_charging_video, null, false, component);
  }

  public static FragmentBatteryChargingVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatteryChargingVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view; the result is then
    // cast to this type.
    return (FragmentBatteryChargingVideoBinding)bind(component, view, R.layout.fragment_battery_charging_video);
  }
}
