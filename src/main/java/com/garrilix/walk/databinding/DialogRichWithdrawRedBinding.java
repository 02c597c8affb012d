/*
 * Defines the typed holder for the first rich-withdraw dialog layout, exposing the ad container, a
 * LottieAnimationView and the title text view. Its one bindable input, a text string, is set
 * through the abstract setText. DialogRichWithdrawRedBindingImpl implements it by formatting the
 * amount into the title. The static factories reach ViewDataBinding with
 * R.layout.dialog_rich_withdraw_red, and use DataBindingUtil's default component when none is
 * passed.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.garrilix.walk.R;

public abstract class DialogRichWithdrawRedBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout adContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Amount string placed into the title's format resource. setVariable accepts it under the id
   * BR.money.
   */
  @Bindable
  protected String text;

  /**
   * Stores the three views in the order the layout scan supplies them.
   */
  protected DialogRichWithdrawRedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout adContainer, LottieAnimationView lottieView,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.lottieView = lottieView;
    this.titleText = titleText;
  }

  public abstract void setText(@Nullable String text);

  @NonNull
  public static DialogRichWithdrawRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and it becomes the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRichWithdrawRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRichWithdrawRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRichWithdrawRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rich_withdraw_red, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRichWithdrawRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRichWithdrawRedBinding>inflateInternal(inflater, R.layout.dialog_rich_withdraw_red, null, false, component);
  }

  @Deprecated
  public static DialogRichWithdrawRedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a dialog_rich_withdraw_red layout.
    return (DialogRichWithdrawRedBinding)bind(component, view, R.layout.dialog_rich_withdraw_red);
  }
}
