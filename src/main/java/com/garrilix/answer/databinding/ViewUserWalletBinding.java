/*
 * Gives typed access to the view_user_wallet layout and provides static inflate and bind methods
 * that create the binding. Five text views, whose text ViewUserWalletBindingImpl sets, are kept as
 * public final fields. The Impl supplies every view to the protected constructor, which keeps only
 * those five. The short overloads fill in DataBindingUtil's default component, then forward to the
 * overloads that pass the layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.R;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.common.widget.StrokeTextView;

public abstract class ViewUserWalletBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor, and ViewUserWalletBindingImpl writes its text during
   * executeBindings.
   */
  @NonNull
  public final TextView withdrawAmountText;

  @NonNull
  public final TextView normalWithdrawText;

  @NonNull
  public final TextView fastWithdrawText;

  @NonNull
  public final TextView easyWithdrawText;

  /**
   * Declared as StrokeTextView rather than a plain TextView, so callers can use its own API
   * without a cast.
   */
  @NonNull
  public final StrokeTextView instantWithdrawText;

  /**
   * Argument order must match the Impl's call. Most parameters share the types TextView,
   * RelativeLayout or RecyclerView, so a swap would still compile but give fields the wrong views.
   */
  protected ViewUserWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView withdrawAmountText, TextView normalWithdrawText, TextView fastWithdrawText,
      TextView easyWithdrawText, RelativeLayout goldLay, TextView goldTv, RecyclerView gridView,
      View includeTitleBar, StrokeTextView instantWithdrawText,
      PullRefreshLayout pullRefreshLayout, RecyclerView recyclerView, NestedScrollView scrollView,
      RelativeLayout speedTxLay, StrokeTextView tvBtnWithdraw, RelativeLayout txLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawAmountText = withdrawAmountText;
    this.normalWithdrawText = normalWithdrawText;
    this.fastWithdrawText = fastWithdrawText;
    this.easyWithdrawText = easyWithdrawText;
    this.instantWithdrawText = instantWithdrawText;
  }

  @NonNull
  public static ViewUserWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id decides which layout is inflated and
    // which binding type is built.
    return ViewDataBinding.<ViewUserWalletBinding>inflateInternal(inflater, R.layout.view_user_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, so the caller must add it to
    // a parent.
    return ViewDataBinding.<ViewUserWalletBinding>inflateInternal(inflater, R.layout.view_user_wallet, null, false, component);
  }

  public static ViewUserWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_user_wallet layout.
    return (ViewUserWalletBinding)bind(component, view, R.layout.view_user_wallet);
  }
}
