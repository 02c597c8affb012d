/*
 * Abstract data-binding class for the title_bar_transparent_white layout, exposing its TitleBar as
 * a final non-null field. Every factory resolves to one of two calls:
 * ViewDataBinding.inflateInternal with R.layout.title_bar_transparent_white, or
 * ViewDataBinding.bind with that same id. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. The concrete
 * instance is TitleBarTransparentWhiteBindingImpl, which the mapper picks for that layout id.
 */
package com.example.library_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.R;

/**
 * Binding for R.layout.title_bar_transparent_white.
 */
public abstract class TitleBarTransparentWhiteBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  /**
   * The field count goes to ViewDataBinding unchanged. The subclass passes 0 because nothing in
   * the layout is observed.
   */
  protected TitleBarTransparentWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.bar.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static TitleBarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root during inflation and must not be added
    // again by the caller.
    return ViewDataBinding.<TitleBarTransparentWhiteBinding>inflateInternal(inflater, R.layout.title_bar_transparent_white, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleBarTransparentWhiteBinding>inflateInternal(inflater, R.layout.title_bar_transparent_white, null, false, component);
  }

  public static TitleBarTransparentWhiteBinding bind(@NonNull View view) {
    // The view must be the root of an inflated title_bar_transparent_white layout. The binding is
    // then looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarTransparentWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning this binding type for
    // R.layout.title_bar_transparent_white.
    return (TitleBarTransparentWhiteBinding)bind(component, view, R.layout.title_bar_transparent_white);
  }
}
