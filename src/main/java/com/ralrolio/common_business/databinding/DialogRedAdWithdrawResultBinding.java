/*
 * Gives typed access to the views of the dialog_red_ad_withdraw_result layout: two Lottie
 * animation views, an image and a text view. Every inflate and bind overload reaches the data
 * binding runtime, which returns the concrete binding for this layout id. The short forms add
 * DataBindingUtil's default component and forward to deprecated variants, which name the layout
 * resource.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.R;

/**
 * Callers work through this abstract type. The runtime supplies the subclass that is tied to the
 * layout.
 */
public abstract class DialogRedAdWithdrawResultBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimOne;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LottieAnimationView lottieAnimTwo;

  @NonNull
  public final TextView textTv;

  /**
   * Keeps all four views it receives, in the order the subclass passes them.
   */
  protected DialogRedAdWithdrawResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieAnimOne, ImageView imageIv,
      LottieAnimationView lottieAnimTwo, TextView textTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimOne = lottieAnimOne;
    this.imageIv = imageIv;
    this.lottieAnimTwo = lottieAnimTwo;
    this.textTv = textTv;
  }

  /**
   * Pass false for attachToRoot when a dialog will attach the view itself.
   */
  @NonNull
  public static DialogRedAdWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so root layout params are not applied from a container.
   */
  @NonNull
  public static DialogRedAdWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedAdWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_red_ad_withdraw_result, and the runtime wraps the result in its
    // binding.
    return ViewDataBinding.<DialogRedAdWithdrawResultBinding>inflateInternal(inflater, R.layout.dialog_red_ad_withdraw_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRedAdWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root stays detached, because the parent is null and attach is false.
    return ViewDataBinding.<DialogRedAdWithdrawResultBinding>inflateInternal(inflater, R.layout.dialog_red_ad_withdraw_result, null, false, component);
  }

  /**
   * Reuses a binding already tagged on the root instead of building a new one.
   */
  public static DialogRedAdWithdrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedAdWithdrawResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the layout id selects this binding's class.
    return (DialogRedAdWithdrawResultBinding)bind(component, view, R.layout.dialog_red_ad_withdraw_result);
  }
}
