/*
 * Abstract data-binding type for the item_wallet_speed layout, exposing two text views as public
 * final fields. Unlike the item_tx_task base it has no field for the root layout, which the
 * subclass keeps itself. Its short factory overloads fetch DataBindingUtil's default component and
 * delegate to the component-taking variants, which inflate R.layout.item_wallet_speed or bind and
 * cast an existing view.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.widget.TextProgressBar;
import com.garrilix.common.widget.StrokeTextView;

public abstract class ItemWalletSpeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView withdrawText;

  /**
   * The subclass supplies takTxTv and tvTodayAmount, which are stored here as withdrawText and
   * amountText.
   */
  protected ItemWalletSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView taskRedIv, TextProgressBar taskTargetPb, TextView takTxTv, TextView tvTodayAmount,
      StrokeTextView txTargetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawText = takTxTv;
    this.amountText = tvTodayAmount;
  }

  public static ItemWalletSpeedBinding bind(@NonNull View view) {
    // Binds a view inflated from item_wallet_speed, using the default component that
    // DataBindingUtil holds.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWalletSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletSpeedBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters; with true, the new
    // view is added to it.
    return ViewDataBinding.<ItemWalletSpeedBinding>inflateInternal(inflater, R.layout.item_wallet_speed, 
      root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWalletSpeedBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletSpeedBinding>inflateInternal(inflater, R.layout.item_wallet_speed, 
      null, false, component);
  }

  @Deprecated
  public static ItemWalletSpeedBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ItemWalletSpeedBinding)bind(component, view, R.layout.item_wallet_speed);
  }

  @NonNull
  public static ItemWalletSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
