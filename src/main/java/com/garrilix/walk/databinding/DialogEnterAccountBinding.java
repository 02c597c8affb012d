/*
 * Holds typed references to the five views of dialog_enter_account: two AppCompat images, a Lottie
 * view, a StripeProgressBar and a text view. The layout declares no variables, so the binding only
 * gives callers direct view access. A concrete subclass passes the views to the constructor in
 * parameter order. The static inflate and bind methods resolve the layout id and, when no
 * component is given, use DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/**
 * Binding for R.layout.dialog_enter_account.
 */
public abstract class DialogEnterAccountBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBgRed;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBgTop;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavLight;

  /**
   * Typed to StripeProgressBar from com.garrilix.common.widget.bar, so callers use that class's
   * API directly without casting.
   */
  @NonNull
  public final com.garrilix.common.widget.bar.StripeProgressBar pbEnterAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  /**
   * Each view goes to the field of the same position; ivBgRed and ivBgTop share a type, so
   * swapping them would go unnoticed.
   */
  protected DialogEnterAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBgRed,
      androidx.appcompat.widget.AppCompatImageView ivBgTop,
      com.airbnb.lottie.LottieAnimationView lavLight,
      com.garrilix.common.widget.bar.StripeProgressBar pbEnterAccount,
      androidx.appcompat.widget.AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgRed = ivBgRed;
    this.ivBgTop = ivBgTop;
    this.lavLight = lavLight;
    this.pbEnterAccount = pbEnterAccount;
    this.textView = textView;
  }

  @NonNull
  public static DialogEnterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the dialog code attaches
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEnterAccountBinding>inflateInternal(inflater, R.layout.dialog_enter_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied as layout parameters.
    return ViewDataBinding.<DialogEnterAccountBinding>inflateInternal(inflater, R.layout.dialog_enter_account, null, false, component);
  }

  public static DialogEnterAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the root view of dialog_enter_account.
    return (DialogEnterAccountBinding)bind(component, view, R.layout.dialog_enter_account);
  }
}
