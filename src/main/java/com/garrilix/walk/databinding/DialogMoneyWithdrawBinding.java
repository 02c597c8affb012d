/*
 * Base type for the withdraw dialog's binding. Both bind overloads turn an already inflated view
 * into the binding for R.layout.dialog_money_withdraw; the shorter one passes DataBindingUtil's
 * default component, which may be null.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/**
 * Binding for R.layout.dialog_money_withdraw (MoneyWithdrawDialogFragment binds it and finds its views by id).
 */
public abstract class DialogMoneyWithdrawBinding extends ViewDataBinding {
  protected DialogMoneyWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DialogMoneyWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoneyWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding registered for this layout id, and the cast
    // assumes that result is this type.
    return (DialogMoneyWithdrawBinding) bind(component, view, R.layout.dialog_money_withdraw);
  }
}
