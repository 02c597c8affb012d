/*
 * Abstract binding for the dialog_home_random_tx layout. It keeps four text views as public final
 * fields and declares no bindable variables. The static inflate overloads all reach
 * inflateInternal with this layout id, and the bind overloads wrap an existing view. Without a
 * component, the overloads use DataBindingUtil's default one.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.R;

public abstract class DialogHomeRandomTxBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView claimNowText;

  @NonNull
  public final TextView congratsText;

  @NonNull
  public final TextView withdrawHintText;

  /**
   * Ten views arrive from the subclass in this parameter order. Only the four text views named by
   * the public fields are kept, and the other six are held in no field here.
   */
  protected DialogHomeRandomTxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LottieAnimationView animationView, ImageView closeIv,
      ImageView dialogBg, TextView claimNowText, TextView redNumTv,
      TextView amountText, TextView congratsText, TextView withdrawHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimNowText = claimNowText;
    this.amountText = amountText;
    this.congratsText = congratsText;
    this.withdrawHintText = withdrawHintText;
  }

  /**
   * Uses the default component, then continues as the four-argument form.
   */
  @NonNull
  public static DialogHomeRandomTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeRandomTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are deprecated in favour of the default component.
   */
  @NonNull
  @Deprecated
  public static DialogHomeRandomTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_home_random_tx. With attachToRoot true, the root view is added to
    // the given parent before the binding is returned.
    return ViewDataBinding.<DialogHomeRandomTxBinding>inflateInternal(inflater, R.layout.dialog_home_random_tx, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHomeRandomTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so layout_ attributes on the root view are not applied from any container.
    return ViewDataBinding.<DialogHomeRandomTxBinding>inflateInternal(inflater, R.layout.dialog_home_random_tx, null, false, component);
  }

  public static DialogHomeRandomTxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeRandomTxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is dialog_home_random_tx.
    return (DialogHomeRandomTxBinding)bind(component, view, R.layout.dialog_home_random_tx);
  }
}
