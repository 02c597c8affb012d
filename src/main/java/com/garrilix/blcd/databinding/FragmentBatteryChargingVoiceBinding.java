/*
 * Declares the typed binding for fragment_battery_charging_voice, with its RecyclerView as a
 * public final field, and collects every way to obtain one. The inflate overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with the layout id. The bind pair does the same through
 * ViewDataBinding.bind and casts the result. The concrete subclass supplies the view through the
 * protected constructor.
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
 * Binding for R.layout.fragment_battery_charging_voice.
 */
public abstract class FragmentBatteryChargingVoiceBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBatteryChargingVoice;

  protected FragmentBatteryChargingVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvBatteryChargingVoice) {
    // _localFieldCount tells the base class how many observed-field slots to reserve; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBatteryChargingVoice = rvBatteryChargingVoice;
  }

  @NonNull
  public static FragmentBatteryChargingVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. root may be null, and then
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryChargingVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatteryChargingVoiceBinding>inflateInternal(inflater, R.layout.fragment_battery_charging_voice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatteryChargingVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryChargingVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree detached, with no parent layout
    // params applied.
    return ViewDataBinding.<FragmentBatteryChargingVoiceBinding>inflateInternal(inflater, R.layout.fragment_battery_charging_voice, null, false, component);
  }

  public static FragmentBatteryChargingVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatteryChargingVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (FragmentBatteryChargingVoiceBinding)bind(component, view, R.layout.fragment_battery_charging_voice);
  }
}
