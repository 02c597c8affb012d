/*
 * Typed entry points for the withdrawjl_layout layout; the title TextView is exposed as a public
 * field. Each bind and inflate overload funnels into one of three deprecated component variants,
 * which hand the layout id to the data binding library and cast the result. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The Impl subclass writes the title through
 * its binding expression.
 */
package com.garrilix.walk.databinding;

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

import com.garrilix.walk.R;
import com.garrilix.walk.widget.ScollListView;

public abstract class WithdrawjlLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found. It is the only view kept as a
   * field, and the Impl's executeBindings writes its text.
   */
  @NonNull
  public final TextView titleTv;

  protected WithdrawjlLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout head, ImageView telephoneBack, TextView titleTv, ScollListView txResultLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  public static WithdrawjlLayoutBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawjlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot pass through unchanged to the component variant.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawjlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflateToComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawjlLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawjlLayoutBinding>inflateInternal(inflater, R.layout.withdrawjl_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawjlLayoutBinding inflateToComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawjlLayoutBinding>inflateInternal(inflater, R.layout.withdrawjl_layout, null, false, component);
  }

  @Deprecated
  public static WithdrawjlLayoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a withdrawjl_layout inflation, because bind
    // looks up the binding by that layout id.
    return (WithdrawjlLayoutBinding)bind(component, view, R.layout.withdrawjl_layout);
  }
}
