/*
 * Typed holder for the report web screen layout, exposing its one FrameLayout container, plus
 * static factories for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_report_web, and both bind overloads end in ViewDataBinding.bind with the same
 * id. Overloads without a component take DataBindingUtil.getDefaultComponent(). The concrete
 * subclass locates the container and hands it to the protected constructor.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class ActivityReportWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout webContainer;

  protected ActivityReportWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the subclass takes it from slot 1 of its bindings array, the view with id
    // flWeb.
    this.webContainer = webContainer;
  }

  public static ActivityReportWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the returned
    // root, for example through setContentView(binding.getRoot()).
    return (ActivityReportWebBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportWebBinding>inflateInternal(inflater, R.layout.activity_report_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReportWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportWebBinding>inflateInternal(inflater, R.layout.activity_report_web, null, false, component);
  }

  @Deprecated
  public static ActivityReportWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_report_web resolving to an ActivityReportWebBinding
    // subclass when ViewDataBinding.bind looks up the binding for that id.
    return (ActivityReportWebBinding)ViewDataBinding.bind(component, view, R.layout.activity_report_web);
  }
}
