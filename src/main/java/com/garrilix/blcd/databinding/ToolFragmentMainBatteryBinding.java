/*
 * Declares the typed binding for tool_fragment_main_battery: nine views as public final fields and
 * two @Bindable variables, a ToolMainBatteryViewModel and a ProxyClick. The protected constructor
 * takes the views in the order the subclass reads them from slots 1 to 9, so the parameter order
 * and slot numbers must agree. The getters return the protected fields. The abstract setters leave
 * storage, dirty bits and rebinding to the subclass. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for R.layout.tool_fragment_main_battery.
 */
public abstract class ToolFragmentMainBatteryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView batteryKingProgressViewIng;

  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  @NonNull
  public final android.widget.ImageView ivBatteryIcon;

  @NonNull
  public final android.widget.ImageView ivTipIcon;

  /**
   * The ring view; its setPercentage clamps the value to 0..100 and redraws.
   */
  @NonNull
  public final com.garrilix.blcd.widget.BatteryCircleProgressView progressView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMusic;

  @NonNull
  public final android.widget.TextView tvBatteryText;

  @NonNull
  public final android.widget.TextView tvPercent;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Stored by setViewModel, which also sets dirty bit 0x1; null until it is set.
   */
  @Bindable
  protected com.garrilix.blcd.viewmodel.ToolMainBatteryViewModel mViewModel;

  /**
   * The subclass's onItemClick reads this at click time. Replacing it changes what the next click
   * calls without a rebind, and while it is null clicks do nothing.
   */
  @Bindable
  protected com.garrilix.blcd.ui.fragment.ToolMainBatteryFragment.ProxyClick mClick;

  protected ToolFragmentMainBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView batteryKingProgressViewIng,
      android.widget.FrameLayout flTranslucent,
      android.widget.ImageView ivBatteryIcon,
      android.widget.ImageView ivTipIcon,
      com.garrilix.blcd.widget.BatteryCircleProgressView progressView,
      androidx.recyclerview.widget.RecyclerView rvMusic,
      android.widget.TextView tvBatteryText,
      android.widget.TextView tvPercent,
      android.widget.TextView tvTime) {
    // _localFieldCount is the number of observed-field slots to reserve; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryKingProgressViewIng = batteryKingProgressViewIng;
    this.flTranslucent = flTranslucent;
    this.ivBatteryIcon = ivBatteryIcon;
    this.ivTipIcon = ivTipIcon;
    this.progressView = progressView;
    this.rvMusic = rvMusic;
    this.tvBatteryText = tvBatteryText;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable com.garrilix.blcd.viewmodel.ToolMainBatteryViewModel viewModel);

  @Nullable
  public com.garrilix.blcd.viewmodel.ToolMainBatteryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the proxy, set dirty bit 0x2 and request a rebind.
   */
  public abstract void setClick(@Nullable com.garrilix.blcd.ui.fragment.ToolMainBatteryFragment.ProxyClick click);

  @Nullable
  public com.garrilix.blcd.ui.fragment.ToolMainBatteryFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ToolFragmentMainBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMainBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the tree
    // stays detached.
    return ViewDataBinding.<ToolFragmentMainBatteryBinding>inflateInternal(inflater, R.layout.tool_fragment_main_battery, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentMainBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMainBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentMainBatteryBinding>inflateInternal(inflater, R.layout.tool_fragment_main_battery, null, false, component);
  }

  public static ToolFragmentMainBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMainBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that bind returns to this layout's type.
    return (ToolFragmentMainBatteryBinding)bind(component, view, R.layout.tool_fragment_main_battery);
  }
}
