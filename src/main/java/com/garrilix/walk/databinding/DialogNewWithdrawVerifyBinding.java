/*
 * Abstract base for the binding of R.layout.dialog_new_withdraw_verify, exposing only tipTv and
 * rootLayout as public fields. The inflate overloads all delegate to
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads cast
 * ViewDataBinding.bind for an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.garrilix.walk.R;

public abstract class DialogNewWithdrawVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Of the views passed in, only tipTv and rootLayout are stored. Callers must keep this argument
   * order because the two TextView and two ImageView parameters could be swapped without a compile
   * error.
   */
  protected DialogNewWithdrawVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, FrameLayout flAdContainer, ImageView iconIv,
      ShapeConstraintLayout layoutContent, TextView titleTv, TextView tipTv, ShapeButton verifyBtn,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTv = tipTv;
    this.rootLayout = rootLayout;
  }

  /**
   * When attachToRoot is true the inflated view joins root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogNewWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewWithdrawVerifyBinding>inflateInternal(inflater, R.layout.dialog_new_withdraw_verify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root view.
   */
  @NonNull
  public static DialogNewWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewWithdrawVerifyBinding>inflateInternal(inflater, R.layout.dialog_new_withdraw_verify, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from dialog_new_withdraw_verify.
   */
  public static DialogNewWithdrawVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewWithdrawVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogNewWithdrawVerifyBinding)bind(component, view, R.layout.dialog_new_withdraw_verify);
  }
}
