/*
 * Declares the typed view holder for the dialog_new_two_withdraw_success layout. Static inflate
 * and bind methods pass that layout id to ViewDataBinding, which returns the concrete subclass,
 * and the constructor stores seven of the views it receives as public final fields. Two bindable
 * values, a WithdrawSuccessListener and an Integer withdraw type, sit in protected fields written
 * through the abstract setters, so the subclass decides how a new value reaches the views.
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
import com.garrilix.cddn.ui.dialog.NewTwoWithdrawSuccessDialog;
import com.garrilix.walk.R;

public abstract class DialogNewTwoWithdrawSuccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivWithdrawCertificate;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvWithdrawTip;

  @NonNull
  public final AppCompatTextView tvWithdrawMethod;

  /**
   * The subclass reads this at tap time rather than copying it into a view, so replacing it
   * changes which callback runs on the next click.
   */
  @Bindable
  protected NewTwoWithdrawSuccessDialog.WithdrawSuccessListener mListener;

  /**
   * Null is allowed; the subclass unboxes it with safeUnbox, so null behaves like 0 when the
   * drawable is chosen.
   */
  @Bindable
  protected Integer mWithdrawType;

  /**
   * Receives every view the layout maps but keeps only seven; ivTitle, sclMain and vLineOne are
   * passed in and not stored, so they cannot be reached through this binding.
   */
  protected DialogNewTwoWithdrawSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdContainer, AppCompatImageView ivClose,
      AppCompatImageView ivTitle, AppCompatImageView ivWithdrawCertificate,
      ShapeConstraintLayout sclMain, ShapeTextView tvConfirm, AppCompatTextView tvMoney,
      AppCompatTextView tvWithdrawTip, AppCompatTextView tvWithdrawMethod, View vLineOne) {
    // _localFieldCount tells ViewDataBinding how many observable fields it may track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.ivClose = ivClose;
    this.ivWithdrawCertificate = ivWithdrawCertificate;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvWithdrawTip = tvWithdrawTip;
    this.tvWithdrawMethod = tvWithdrawMethod;
  }

  public abstract void setListener(
      @Nullable NewTwoWithdrawSuccessDialog.WithdrawSuccessListener listener);

  public abstract void setWithdrawType(@Nullable Integer withdrawType);

  @Nullable
  public Integer getWithdrawType() {
    return mWithdrawType;
  }

  @NonNull
  public static DialogNewTwoWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the
    // layout is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTwoWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_new_two_withdraw_success and returns the binding
    // instance created for that layout id.
    return ViewDataBinding.<DialogNewTwoWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_new_two_withdraw_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTwoWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTwoWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view has no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<DialogNewTwoWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_new_two_withdraw_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogNewTwoWithdrawSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTwoWithdrawSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (DialogNewTwoWithdrawSuccessBinding)bind(component, view, R.layout.dialog_new_two_withdraw_success);
  }
}
