/*
 * Declares the view references of the dialog_red_coin_result layout: three text views and a frame
 * container. It also provides static ways to inflate the layout or bind to one already inflated.
 * The short inflate and bind overloads fill in the default binding component and delegate to
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this
 * layout's resource id. Fields are set once in the protected constructor and never change.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;

/**
 * Binding for R.layout.dialog_red_coin_result.
 */
public abstract class DialogRedCoinResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countdownTv;

  @NonNull
  public final android.widget.TextView moneyChangeTv;

  @NonNull
  public final android.widget.TextView moneyTv;

  @NonNull
  public final android.widget.FrameLayout ttAdContainer;

  /**
   * The arguments are assigned in order, so a subclass must pass the views in exactly this
   * sequence. The three TextView parameters are interchangeable to the compiler, so a mix-up would
   * bind the wrong field without any error.
   */
  protected DialogRedCoinResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countdownTv,
      android.widget.TextView moneyChangeTv,
      android.widget.TextView moneyTv,
      android.widget.FrameLayout ttAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownTv = countdownTv;
    this.moneyChangeTv = moneyChangeTv;
    this.moneyTv = moneyTv;
    this.ttAdContainer = ttAdContainer;
  }

  @NonNull
  public static DialogRedCoinResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component keeps behaviour the same as the deprecated overload without
    // making callers choose a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedCoinResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedCoinResultBinding>inflateInternal(inflater, R.layout.dialog_red_coin_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedCoinResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedCoinResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The root view is returned detached, and its
    // layout params are not taken from a container.
    return ViewDataBinding.<DialogRedCoinResultBinding>inflateInternal(inflater, R.layout.dialog_red_coin_result, null, false, component);
  }

  public static DialogRedCoinResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedCoinResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the helper create the matching binding class. The cast fails if the view
    // belongs to another layout.
    return (DialogRedCoinResultBinding)bind(component, view, R.layout.dialog_red_coin_result);
  }
}
