/*
 * Binding type for dialog_withdraw_success_new, exposing eight of its views as public final fields
 * that callers set and listen to directly. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is passed, they substitute DataBindingUtil.getDefaultComponent(). The protected constructor
 * takes the views in the same order as the fields and assigns each once.
 */
package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogWithdrawSuccessNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topIconIv;

  @NonNull
  public final ImageView statusIconIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView decorIv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final ShapeTextView confirmBtn;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView noteTv;

  /**
   * A subclass must pass the views in exactly this order. The four TextView and three ImageView
   * parameters would compile if two of a kind were swapped, but the wrong view would land in each
   * field.
   */
  protected DialogWithdrawSuccessNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView topIconIv, ImageView statusIconIv, TextView titleTv,
      ImageView decorIv, TextView subtitleTv, ShapeTextView confirmBtn, TextView hintTv,
      TextView noteTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topIconIv = topIconIv;
    this.statusIconIv = statusIconIv;
    this.titleTv = titleTv;
    this.decorIv = decorIv;
    this.subtitleTv = subtitleTv;
    this.confirmBtn = confirmBtn;
    this.hintTv = hintTv;
    this.noteTv = noteTv;
  }

  @NonNull
  public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the default component to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not yet in any hierarchy.
    return ViewDataBinding.<DialogWithdrawSuccessNewBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success_new, null, false, component);
  }

  @NonNull
  public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawSuccessNewBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success_new, root, attachToRoot, component);
  }

  public static DialogWithdrawSuccessNewBinding bind(@NonNull View view) {
    // The short form of bind, using the same default-component lookup as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawSuccessNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_withdraw_success_new.
    return (DialogWithdrawSuccessNewBinding)bind(component, view, R.layout.dialog_withdraw_success_new);
  }
}
