/*
 * Exposes the views of the view_home_top_bar layout as public final fields and provides typed
 * inflate and bind methods for it. ViewHomeTopBarBindingImpl resolves the views and passes them to
 * the protected constructor, which stores each one once for the life of the binding. The short
 * inflate and bind overloads fill in DataBindingUtil's default component, then forward to the
 * overloads that take one. Those overloads pass the layout id to ViewDataBinding.inflateInternal
 * or bind.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.answer.R;
import com.garrilix.common.widget.StrokeTextView;

public abstract class ViewHomeTopBarBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers can read the view here instead of
   * looking it up by id.
   */
  @NonNull
  public final AppCompatImageView energyIcon;

  @NonNull
  public final AppCompatImageView switchBgIcon;

  @NonNull
  public final AppCompatImageView switchSoundIcon;

  /**
   * Typed as Lottie's LottieAnimationView, so callers can use its animation methods without a
   * cast.
   */
  @NonNull
  public final LottieAnimationView lavTimeAcceleration;

  @NonNull
  public final AppCompatImageView lifeAddIcon;

  @NonNull
  public final StrokeTextView lifeSumText;

  @NonNull
  public final AppCompatTextView lifeTimeText;

  @NonNull
  public final StrokeTextView ruleText;

  @NonNull
  public final AppCompatImageView toTxIcon;

  @NonNull
  public final AppCompatTextView txMoneyText;

  /**
   * Parameter order must match the argument order in ViewHomeTopBarBindingImpl. Several parameters
   * share the type AppCompatImageView, so a swap would still compile but give fields the wrong
   * views.
   */
  protected ViewHomeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView energyIcon, AppCompatImageView switchBgIcon,
      AppCompatImageView switchSoundIcon, LottieAnimationView lavTimeAcceleration,
      AppCompatImageView lifeAddIcon, StrokeTextView lifeSumText, AppCompatTextView lifeTimeText,
      StrokeTextView ruleText, AppCompatImageView toTxIcon, AppCompatTextView txMoneyText,
      View vLineThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyIcon = energyIcon;
    this.switchBgIcon = switchBgIcon;
    this.switchSoundIcon = switchSoundIcon;
    this.lavTimeAcceleration = lavTimeAcceleration;
    this.lifeAddIcon = lifeAddIcon;
    this.lifeSumText = lifeSumText;
    this.lifeTimeText = lifeTimeText;
    this.ruleText = ruleText;
    this.toTxIcon = toTxIcon;
    this.txMoneyText = txMoneyText;
  }

  @NonNull
  public static ViewHomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload and the one-argument inflate differ only in
    // how they handle the parent and attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and R.layout.view_home_top_bar tells ViewDataBinding which
    // layout to inflate and which binding type to create.
    return ViewDataBinding.<ViewHomeTopBarBinding>inflateInternal(inflater, R.layout.view_home_top_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so the caller must add
    // getRoot() to its own hierarchy.
    return ViewDataBinding.<ViewHomeTopBarBinding>inflateInternal(inflater, R.layout.view_home_top_bar, null, false, component);
  }

  public static ViewHomeTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_home_top_bar layout.
    return (ViewHomeTopBarBinding)bind(component, view, R.layout.view_home_top_bar);
  }
}
