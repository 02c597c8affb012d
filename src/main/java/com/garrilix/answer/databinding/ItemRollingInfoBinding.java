/*
 * Declares the typed handle for the rolling info row: one text view and one bindable string, plus
 * static factories. The factories inflate the row layout or attach to an existing view, both
 * through ViewDataBinding with this layout's id. setBroadcastList is abstract so the subclass can
 * mark the string dirty and schedule a rebind. getBroadcastList returns the last value set.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

/**
 * Binding for R.layout.item_rolling_info.
 */
public abstract class ItemRollingInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvInfo;

  /**
   * The single string the subclass writes into tvInfo on rebind. It is null until set.
   */
  @Bindable
  protected java.lang.String mBroadcastList;

  /**
   * The subclass passes tvInfo from slot 1 of its bindings array.
   */
  protected ItemRollingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setBroadcastList(@Nullable java.lang.String broadcastList);

  @Nullable
  public java.lang.String getBroadcastList() {
    return mBroadcastList;
  }

  @NonNull
  public static ItemRollingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemRollingInfoBinding>inflateInternal(inflater, R.layout.item_rolling_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRollingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRollingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the row detached, with no parent and so no parent layout parameters.
    return ViewDataBinding.<ItemRollingInfoBinding>inflateInternal(inflater, R.layout.item_rolling_info, null, false, component);
  }

  public static ItemRollingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRollingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this row layout.
    return (ItemRollingInfoBinding)bind(component, view, R.layout.item_rolling_info);
  }
}
