/*
 * The base binding for the title bar layout. It exposes the back ImageView and the title TextView
 * as final fields and offers inflate and bind factories. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate R.layout.component_bar_view, or bind an existing view to it, through ViewDataBinding,
 * whose mapper builds the concrete subclass that supplies the two views to the constructor.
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
 * Binding for R.layout.component_bar_view.
 */
public abstract class ComponentBarViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ComponentBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvTitle) {
    // _localFieldCount is how many observable fields the subclass tracks; the title bar's subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ComponentBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentBarViewBinding>inflateInternal(inflater, R.layout.component_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from one; the caller
    // must add it somewhere.
    return ViewDataBinding.<ComponentBarViewBinding>inflateInternal(inflater, R.layout.component_bar_view, null, false, component);
  }

  public static ComponentBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns a subclass of this type for component_bar_view.
    return (ComponentBarViewBinding)bind(component, view, R.layout.component_bar_view);
  }
}
