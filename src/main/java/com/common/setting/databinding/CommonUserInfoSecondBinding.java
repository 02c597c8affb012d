/*
 * Typed handle for the user info layout: it exposes the avatar image and the id text as final
 * fields and offers the inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.common_user_info_second, and both bind overloads
 * end in ViewDataBinding.bind with that same id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and hands them to
 * the protected constructor, which only stores them.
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
 * Binding for R.layout.common_user_info_second.
 */
public abstract class CommonUserInfoSecondBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvId;

  /**
   * The views arrive already cast from the subclass's bindings array, slot 1 as ivAvatar and slot
   * 2 as tvId, so the parameter order must match those slots.
   */
  protected CommonUserInfoSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar, android.widget.TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
  }

  @NonNull
  public static CommonUserInfoSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUserInfoSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonUserInfoSecondBinding>inflateInternal(inflater, R.layout.common_user_info_second, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUserInfoSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUserInfoSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and the caller adds it
    // to a container.
    return ViewDataBinding.<CommonUserInfoSecondBinding>inflateInternal(inflater, R.layout.common_user_info_second, null, false, component);
  }

  public static CommonUserInfoSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonUserInfoSecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonUserInfoSecondBinding)bind(component, view, R.layout.common_user_info_second);
  }
}
