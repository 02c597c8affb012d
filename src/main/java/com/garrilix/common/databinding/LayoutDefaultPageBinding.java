/*
 * Abstract binding for layout_default_page that keeps the retry TextView and two bindable
 * variables, a GameTaskViewModel and a PageStatus. The subclass supplies the setters; the getters
 * here just return the fields. Every inflate overload reaches inflateInternal with this layout id,
 * and the bind overloads wrap an existing view. The forms without a component argument use
 * DataBindingUtil's default component.
 */
package com.garrilix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.R;

/**
 * Binding for R.layout.layout_default_page.
 */
public abstract class LayoutDefaultPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvRetry;

  @Bindable
  protected com.garrilix.common.network.GameTaskViewModel mViewModel;

  @Bindable
  protected com.garrilix.common.network.PageStatus mPageStatus;

  /**
   * The subclass passes the tvRetry view it found while mapping the layout; localFieldCount is the
   * number of observable fields it tracks.
   */
  protected LayoutDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRetry = tvRetry;
  }

  /**
   * Abstract so that the implementation can mark its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setViewModel(@Nullable com.garrilix.common.network.GameTaskViewModel viewModel);

  @Nullable
  public com.garrilix.common.network.GameTaskViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPageStatus(@Nullable com.garrilix.common.network.PageStatus pageStatus);

  @Nullable
  public com.garrilix.common.network.PageStatus getPageStatus() {
    return mPageStatus;
  }

  @NonNull
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDefaultPageBinding>inflateInternal(inflater, R.layout.layout_default_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to its
    // hierarchy itself.
    return ViewDataBinding.<LayoutDefaultPageBinding>inflateInternal(inflater, R.layout.layout_default_page, null, false, component);
  }

  public static LayoutDefaultPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDefaultPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the given view by this layout id and casts it to this type.
    return (LayoutDefaultPageBinding)bind(component, view, R.layout.layout_default_page);
  }
}
