/*
 * Declares the data-binding type for the cash red pack dialog layout, together with the static
 * methods that create it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_cash_red_pack. Each bind overload ends in the ViewDataBinding bind lookup for
 * that layout. Both use DataBindingUtil's default component when no component is given.
 */
package com.garrilix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.R;
import com.garrilix.common.widget.StrokeTextView;

/**
 * 红包提现弹窗
 */
public abstract class DialogCashRedPackBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. It is the only view this type exposes as a field.
   */
  @NonNull
  public final StrokeTextView continueTv;

  /**
   * Receives the layout's seven views in a fixed parameter order that a subclass must follow. Only
   * continueTv is kept here.
   */
  protected DialogCashRedPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceTv, RelativeLayout cashLay, TextView cashTv, ImageView closeIv,
      StrokeTextView continueTv, RelativeLayout dialogLay, TextView targetMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueTv = continueTv;
  }

  @NonNull
  public static DialogCashRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCashRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCashRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogCashRedPackBinding>inflateInternal(inflater, R.layout.dialog_cash_red_pack, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCashRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCashRedPackBinding>inflateInternal(inflater, R.layout.dialog_cash_red_pack, null, false, component);
  }

  public static DialogCashRedPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCashRedPackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_cash_red_pack layout for this cast to hold.
    return (DialogCashRedPackBinding)bind(component, view, R.layout.dialog_cash_red_pack);
  }
}
