/*
 * Typed handle for the withdraw tip layout, exposing its close image, confirm button, hint text
 * and message text as final fields. The concrete subclass finds those views and passes them to the
 * protected constructor, which only stores them. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_withdraw_tip, and the bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;

/**
 * Binding for R.layout.dialog_withdraw_tip.
 */
public abstract class DialogWithdrawTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView confirmBtn;

  @NonNull
  public final android.widget.TextView hintTv;

  @NonNull
  public final android.widget.TextView messageTv;

  /**
   * The parameter order is the order in which DialogWithdrawTipBindingImpl casts slots 1 to 4.
   */
  protected DialogWithdrawTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeIv,
      com.hjq.shape.view.ShapeTextView confirmBtn,
      android.widget.TextView hintTv,
      android.widget.TextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.confirmBtn = confirmBtn;
    this.hintTv = hintTv;
    this.messageTv = messageTv;
  }

  @NonNull
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawTipBinding>inflateInternal(inflater, R.layout.dialog_withdraw_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes have nothing to apply to, and the caller
    // attaches the view itself.
    return ViewDataBinding.<DialogWithdrawTipBinding>inflateInternal(inflater, R.layout.dialog_withdraw_tip, null, false, component);
  }

  public static DialogWithdrawTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper is asked for R.layout.dialog_withdraw_tip, so it builds
    // DialogWithdrawTipBindingImpl, which this cast accepts.
    return (DialogWithdrawTipBinding)bind(component, view, R.layout.dialog_withdraw_tip);
  }
}
