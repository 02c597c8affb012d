/*
 * Abstract binding for the exit-account dialog layout, with static factories that inflate or bind
 * R.layout.dialog_exit_account and return the subclass instance through ViewDataBinding. The short
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. The constructor receives four views but keeps only titleText as a field, so the
 * two buttons and titleTv are not reachable through this class.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class DialogExitAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match the subclass casts, which pass bindings slots 1, 3, 4 and 2 in that
   * order.
   */
  protected DialogExitAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button leftBtn, Button rightBtn, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static DialogExitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated view to root only when attachToRoot is true; root
    // still supplies layout parameters either way.
    return ViewDataBinding.<DialogExitAccountBinding>inflateInternal(inflater, R.layout.dialog_exit_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogExitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached with no parent layout
    // parameters.
    return ViewDataBinding.<DialogExitAccountBinding>inflateInternal(inflater, R.layout.dialog_exit_account, null, false, component);
  }

  public static DialogExitAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_exit_account, the layout id
    // passed to the lookup.
    return (DialogExitAccountBinding)bind(component, view, R.layout.dialog_exit_account);
  }
}
