/*
 * Declares the public view fields and the inflate and bind entry points for the withdrawal
 * confirmation dialog layout. DialogConfirmWithdrawBindingImpl supplies setListener and the
 * binding passes. Each inflate overload reaches inflateInternal with dialog_confirm_withdraw, and
 * the component-less ones use DataBindingUtil's default component.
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

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.cddn.ui.dialog.ConfirmWithdrawDialog;
import com.garrilix.walk.R;

public abstract class DialogConfirmWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The confirm and cancel handler. The subclass reads it on every click rather than at bind time,
   * so replacing it takes effect on the next click.
   */
  @Bindable
  protected ConfirmWithdrawDialog.ConfirmWithdrawClickHandler mListener;

  /**
   * Views arrive in the order of the subclass's casts: ad container, top icon, main layout,
   * cancel, confirm, title. Four of them are exposed as fields.
   */
  protected DialogConfirmWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AppCompatImageView ivTopIcon, ShapeConstraintLayout sclMain,
      AppCompatTextView cancelButton, ShapeTextView confirmButton, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  /**
   * Implementations set dirty bit 0x1 and request a rebind. BR.listener through setVariable routes
   * here too.
   */
  public abstract void setListener(
      @Nullable ConfirmWithdrawDialog.ConfirmWithdrawClickHandler listener);

  @NonNull
  public static DialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the new hierarchy joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<DialogConfirmWithdrawBinding>inflateInternal(inflater, R.layout.dialog_confirm_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach it itself, for example as dialog
    // content.
    return ViewDataBinding.<DialogConfirmWithdrawBinding>inflateInternal(inflater, R.layout.dialog_confirm_withdraw, null, false, component);
  }

  public static DialogConfirmWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast holds only for views inflated from dialog_confirm_withdraw.
    return (DialogConfirmWithdrawBinding)bind(component, view, R.layout.dialog_confirm_withdraw);
  }
}
