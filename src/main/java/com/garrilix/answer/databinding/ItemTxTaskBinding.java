/*
 * Abstract data-binding type for the item_tx_task layout, exposing its root LinearLayout and two
 * text views as public final fields set by the subclass constructor. The static factories come in
 * pairs: the short overloads fetch DataBindingUtil's default component and delegate to the
 * component-taking variants. Those variants either inflate R.layout.item_tx_task through
 * ViewDataBinding.inflateInternal or bind an already inflated view through bind and cast the
 * result.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.widget.TextProgressBar;
import com.garrilix.common.widget.StrokeTextView;

public abstract class ItemTxTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView withdrawText;

  /**
   * The takTxTv argument is stored as withdrawText and tvTodayAmount as amountText, so the field
   * names differ from the parameter names the subclass passes in.
   */
  protected ItemTxTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView taskRedIv, TextProgressBar taskTargetPb,
      TextView takTxTv, TextView tvTodayAmount, StrokeTextView txTargetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.withdrawText = takTxTv;
    this.amountText = tvTodayAmount;
  }

  /**
   * Takes a view already inflated from item_tx_task and returns its binding, using the default
   * component, which is null unless one was set on DataBindingUtil.
   */
  public static ItemTxTaskBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTxTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTxTaskBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false the root, if given, only supplies layout parameters and the
    // inflated view is not added to it.
    return ViewDataBinding.<ItemTxTaskBinding>inflateInternal(inflater, R.layout.item_tx_task, 
      root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTxTaskBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view with no parent, which the caller must add
    // itself.
    return ViewDataBinding.<ItemTxTaskBinding>inflateInternal(inflater, R.layout.item_tx_task, 
      null, false, component);
  }

  @Deprecated
  public static ItemTxTaskBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ItemTxTaskBinding)bind(component, view, R.layout.item_tx_task);
  }

  @NonNull
  public static ItemTxTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
