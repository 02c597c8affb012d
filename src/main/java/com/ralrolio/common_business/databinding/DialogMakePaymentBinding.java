/*
 * Abstract binding for the dialog_make_payment layout. earnedText is its only public view field,
 * and it has no bindable variables. The inflate overloads use inflateInternal with this layout id,
 * and the bind overloads cast the binding found for an existing view. The shorter overloads supply
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.R;
import com.ralrolio.common_business.redenveloprain.view.NumberFlipView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogMakePaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView earnedText;

  /**
   * Fourteen views arrive in this parameter order, and the concrete subclass must pass them in the
   * same order. Only earnedText is kept in a field, and the remaining views are not stored here.
   */
  protected DialogMakePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainerFly, View bottomLine, ImageView closeIv,
      ConstraintLayout contentLay, TextView descTv, LottieAnimationView guideAnim,
      NumberFlipView layAmountTv, ShapeImageView layTitleBgIv, ImageView layTitleIv,
      TextView earnedText, ShapeTextView openIv, ShapeConstraintLayout subContentLay,
      ImageView titleView, ImageView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earnedText = earnedText;
  }

  /**
   * Adds the default component and defers to the deprecated four-argument form.
   */
  @NonNull
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.dialog_make_payment into the given parent, attaching only
   * when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMakePaymentBinding>inflateInternal(inflater, R.layout.dialog_make_payment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching. The caller must add the root view somewhere,
   * for example as a dialog's content.
   */
  @NonNull
  @Deprecated
  public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMakePaymentBinding>inflateInternal(inflater, R.layout.dialog_make_payment, null, false, component);
  }

  /**
   * Looks up the binding through the default component.
   */
  public static DialogMakePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMakePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from dialog_make_payment, because the result is cast to
    // this type.
    return (DialogMakePaymentBinding)bind(component, view, R.layout.dialog_make_payment);
  }
}
