/*
 * Declares the view references of the dialog_red_coin_finish_result layout and the static entry
 * points that either inflate that layout or attach to one already inflated. Each inflate or bind
 * overload without a component argument forwards to its deprecated twin with the default binding
 * component. That twin calls the ViewDataBinding helpers with this layout's resource id. A
 * concrete subclass supplies the three views through the protected constructor.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;

/**
 * Binding for R.layout.dialog_red_coin_finish_result.
 */
public abstract class DialogRedCoinFinishResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.TextView diffLeftTv;

  @NonNull
  public final android.widget.TextView withdrawTv;

  /**
   * Each view is stored as given, so callers must keep this parameter order. diffLeftTv and
   * withdrawTv share a type, so swapping them would compile but point each field at the other
   * view.
   */
  protected DialogRedCoinFinishResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      android.widget.TextView diffLeftTv,
      android.widget.TextView withdrawTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.diffLeftTv = diffLeftTv;
    this.withdrawTv = withdrawTv;
  }

  @NonNull
  public static DialogRedCoinFinishResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. With a null root, nothing
    // is attached and no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedCoinFinishResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedCoinFinishResultBinding>inflateInternal(inflater, R.layout.dialog_red_coin_finish_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedCoinFinishResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedCoinFinishResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root has no parent, so the caller
    // must add it to the view tree.
    return ViewDataBinding.<DialogRedCoinFinishResultBinding>inflateInternal(inflater, R.layout.dialog_red_coin_finish_result, null, false, component);
  }

  public static DialogRedCoinFinishResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedCoinFinishResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout. The layout id tells the helper which
    // binding class to build.
    return (DialogRedCoinFinishResultBinding)bind(component, view, R.layout.dialog_red_coin_finish_result);
  }
}
