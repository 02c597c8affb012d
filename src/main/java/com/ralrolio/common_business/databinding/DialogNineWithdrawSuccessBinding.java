/*
 * Gives typed access to the views of the dialog_nine_withdraw_success layout. Callers either
 * inflate the layout or bind a view that is already inflated. Every path ends in the data binding
 * runtime, which creates the concrete binding for this layout id and hands back the six views kept
 * as public fields. The two-argument and one-argument inflate overloads, and the one-argument
 * bind, pass DataBindingUtil's default component down to the deprecated variants. Only those
 * deprecated variants name the layout resource.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Abstract so that the runtime can return a layout-specific subclass, while callers depend only on
 * these final view fields.
 */
public abstract class DialogNineWithdrawSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ShapeTextView ensureTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView arrivalTv;

  @NonNull
  public final TextView yuanTv;

  /**
   * The binding runtime calls this with views already found in the inflated tree, so each field is
   * non-null once construction finishes.
   */
  protected DialogNineWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView tipTv, ShapeTextView ensureTv, TextView moneyTv, ImageView payTypeIv,
      TextView arrivalTv, ShapeConstraintLayout shapeBg, FrameLayout ttAdContainer, TextView yuanTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.tipTv = tipTv;
    this.ensureTv = ensureTv;
    this.moneyTv = moneyTv;
    this.arrivalTv = arrivalTv;
    this.yuanTv = yuanTv;
  }

  /**
   * Uses the default binding component. Pass attachToRoot as false when the dialog itself will add
   * the view, so it is not attached twice.
   */
  @NonNull
  public static DialogNineWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params from the root XML element are not resolved against
   * any container.
   */
  @NonNull
  public static DialogNineWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNineWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_nine_withdraw_success and wraps the result in its
    // binding.
    return ViewDataBinding.<DialogNineWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_nine_withdraw_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNineWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialogNineWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_nine_withdraw_success, null, false, component);
  }

  /**
   * For a view tree inflated without data binding. The runtime reuses a binding already tagged on
   * the root instead of creating a second one.
   */
  public static DialogNineWithdrawSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNineWithdrawSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the runtime picks the binding class by layout id, and this id is
    // fixed to the same layout.
    return (DialogNineWithdrawSuccessBinding)bind(component, view, R.layout.dialog_nine_withdraw_success);
  }
}
