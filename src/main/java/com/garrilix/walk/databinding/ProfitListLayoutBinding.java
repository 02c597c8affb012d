/*
 * Typed view holder for the profit_list_layout layout: it keeps the layout's header bar, back
 * image, title text and result list as final fields, and its static inflate and bind methods
 * create an instance or attach one to views that already exist. Each overload without a component
 * passes DataBindingUtil's default component to the deprecated overload that takes one, and that
 * overload does the work through ViewDataBinding.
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
 * Binding for R.layout.profit_list_layout.
 */
public abstract class ProfitListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout head;

  @NonNull
  public final android.widget.ImageView telephoneBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.garrilix.walk.widget.ScollListView txResultLv;

  /**
   * Subclasses call this with the views already found in the inflated tree; the first three
   * arguments go straight to ViewDataBinding.
   */
  protected ProfitListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout head,
      android.widget.ImageView telephoneBack,
      android.widget.TextView tvTitle,
      com.garrilix.walk.widget.ScollListView txResultLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.telephoneBack = telephoneBack;
    this.tvTitle = tvTitle;
    this.txResultLv = txResultLv;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null, and then the
   * layout gets no layout params from a parent.
   */
  @NonNull
  public static ProfitListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfitListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfitListLayoutBinding>inflateInternal(inflater, R.layout.profit_list_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ProfitListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfitListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfitListLayoutBinding>inflateInternal(inflater, R.layout.profit_list_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated profit_list_layout; the shared bind's result is cast to
   * this type.
   */
  public static ProfitListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfitListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfitListLayoutBinding)bind(component, view, R.layout.profit_list_layout);
  }
}
