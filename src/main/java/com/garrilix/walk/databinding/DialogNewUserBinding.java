/*
 * Defines the view holder for the dialog_new_user layout: static inflate and bind methods pass the
 * layout id to ViewDataBinding, which returns the concrete subclass, and the constructor keeps
 * five text views as public fields. The binding declares no variables, so the texts these views
 * show are set by the subclass rather than by callers.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class DialogNewUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvNewUserOnly;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvWithdrawHint;

  /**
   * Takes thirteen views in layout order but stores only tvClaim, tvCountdown, tvNewUserOnly,
   * tvCongrats and tvWithdrawHint; the rest, such as watchVideo and tipsLayout, cannot be reached
   * through this binding.
   */
  protected DialogNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClaim, TextView tvCoin, TextView tvCountdown, TextView tvNewUserOnly,
      ImageView redPacketImg, LinearLayout tipsCoinLay, TextView tipsCoinTv,
      RelativeLayout tipsLayout, TextView tvCongrats, TextView tvWithdrawHint,
      TextView watchVideo, RelativeLayout xrhlBgLayout, RelativeLayout xrhlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClaim = tvClaim;
    this.tvCountdown = tvCountdown;
    this.tvNewUserOnly = tvNewUserOnly;
    this.tvCongrats = tvCongrats;
    this.tvWithdrawHint = tvWithdrawHint;
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form with the default component; root supplies layout params and, when
    // attachToRoot is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_new_user and returns the binding created for that layout.
    return ViewDataBinding.<DialogNewUserBinding>inflateInternal(inflater, R.layout.dialog_new_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserBinding>inflateInternal(inflater, R.layout.dialog_new_user, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere from dialog_new_user, using the default component.
   */
  public static DialogNewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind is typed to ViewDataBinding.
    return (DialogNewUserBinding)bind(component, view, R.layout.dialog_new_user);
  }
}
