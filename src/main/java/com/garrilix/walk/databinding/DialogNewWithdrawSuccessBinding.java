/*
 * Abstract base for the binding of R.layout.dialog_new_withdraw_success, exposing nine views and a
 * bindable click listener. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads cast ViewDataBinding.bind for an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The subclass supplies the views
 * through the protected constructor and implements setListener.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.dialog.NewWithdrawSuccessDialog;

public abstract class DialogNewWithdrawSuccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatImageView confirmIv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final AppCompatTextView moneyTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tipTv;

  @NonNull
  public final AppCompatTextView wayNameTv;

  /**
   * Read by the subclass when closeIv or confirmIv is clicked. While it is null, those clicks do
   * nothing.
   */
  @Bindable
  protected NewWithdrawSuccessDialog.WithdrawSuccessListener mListener;

  /**
   * The view arguments are stored in the public fields in this order. The subclass call must match
   * it, because several arguments share a type and a swap would compile.
   */
  protected DialogNewWithdrawSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, AppCompatImageView bgImage,
      AppCompatImageView closeIv, AppCompatImageView confirmIv, AppCompatImageView iconIv,
      AppCompatTextView moneyTv, AppCompatTextView titleTv, AppCompatTextView tipTv,
      AppCompatTextView wayNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bgImage = bgImage;
    this.closeIv = closeIv;
    this.confirmIv = confirmIv;
    this.iconIv = iconIv;
    this.moneyTv = moneyTv;
    this.titleTv = titleTv;
    this.tipTv = tipTv;
    this.wayNameTv = wayNameTv;
  }

  /**
   * Implemented by the subclass, which stores the value, sets the listener dirty bit and notifies
   * observers of BR.listener.
   */
  public abstract void setListener(@Nullable NewWithdrawSuccessDialog.WithdrawSuccessListener listener);

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the view
   * itself.
   */
  @NonNull
  public static DialogNewWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_new_withdraw_success, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout parameters come from the layout alone.
   */
  @NonNull
  public static DialogNewWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_new_withdraw_success, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from dialog_new_withdraw_success.
   */
  public static DialogNewWithdrawSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewWithdrawSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogNewWithdrawSuccessBinding)bind(component, view, R.layout.dialog_new_withdraw_success);
  }
}
