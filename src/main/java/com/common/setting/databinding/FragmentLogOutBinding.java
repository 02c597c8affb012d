/*
 * Typed handle for the log-out layout: it holds the included title bar's own binding, the content
 * layout, the log-out button and the web view. It also carries two bindable values, the log-out
 * view model and the fragment's click proxy. The getters return the protected fields while the
 * setters are abstract, so an implementation must store into mViewModel and mProxyClick for the
 * getters to see the values. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_log_out, and the shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package com.common.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.setting.R;

/**
 * Binding for R.layout.fragment_log_out.
 */
public abstract class FragmentLogOutBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view: ToolLogOutFragment reaches the bar itself as
   * titleBar.titleBar.
   */
  @NonNull
  public final com.example.library_mvvm.databinding.TitleBarBinding titleBar;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.TextView logOutButton;

  @NonNull
  public final com.garrilix.common.webview.JLWebView webView;

  /**
   * These are read back through getViewModel and getProxyClick; their ids are viewModel and
   * proxyClick in BindingVariables.
   */
  @Bindable
  protected com.common.setting.ui.viewmodel.LogOutViewModel mViewModel;

  @Bindable
  protected com.common.setting.ui.fragment.ToolLogOutFragment.ProxyClick mProxyClick;

  protected FragmentLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.library_mvvm.databinding.TitleBarBinding titleBar,
      android.widget.LinearLayout contentLayout,
      android.widget.TextView logOutButton,
      com.garrilix.common.webview.JLWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.logOutButton = logOutButton;
    this.webView = webView;
  }

  /**
   * ToolLogOutFragment sets this and the proxy click from initView by Kotlin property syntax on
   * mDatabind.
   */
  public abstract void setViewModel(@Nullable com.common.setting.ui.viewmodel.LogOutViewModel viewModel);

  @Nullable
  public com.common.setting.ui.viewmodel.LogOutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxyClick(@Nullable com.common.setting.ui.fragment.ToolLogOutFragment.ProxyClick proxyClick);

  @Nullable
  public com.common.setting.ui.fragment.ToolLogOutFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentLogOutBinding>inflateInternal(inflater, R.layout.fragment_log_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogOutBinding>inflateInternal(inflater, R.layout.fragment_log_out, null, false, component);
  }

  public static FragmentLogOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLogOutBinding)bind(component, view, R.layout.fragment_log_out);
  }
}
