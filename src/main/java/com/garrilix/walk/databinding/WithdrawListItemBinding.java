/*
 * Typed entry points for the withdraw_list_item layout. Each bind and inflate overload routes to
 * one of the three deprecated component variants, which pass R.layout.withdraw_list_item to the
 * data binding library and cast the result to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The Impl subclass in this package supplies the binding
 * logic.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class WithdrawListItemBinding extends ViewDataBinding {
  protected WithdrawListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item_withdraw_create_time_tv, ImageView item_withdraw_iv,
      TextView item_withdraw_pay_time_tv, TextView item_withdraw_result_tv,
      TextView item_withdraw_title_tv) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static WithdrawListItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are handed on unchanged, so attaching happens only when the
    // caller asks for it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a parent itself.
    return inflateToComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through the binding machinery and returns its binding,
    // typed here by the explicit type argument.
    return ViewDataBinding.<WithdrawListItemBinding>inflateInternal(inflater, R.layout.withdraw_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawListItemBinding inflateToComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawListItemBinding>inflateInternal(inflater, R.layout.withdraw_list_item, null, false, component);
  }

  @Deprecated
  public static WithdrawListItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding registered for the given layout id, so
    // view has to be the root inflated from withdraw_list_item for the cast to hold.
    return (WithdrawListItemBinding)bind(component, view, R.layout.withdraw_list_item);
  }
}
