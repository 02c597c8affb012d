/*
 * Abstract binding for the exit-app red dialog layout, exposing six views and a bindable
 * ActionListener that the subclass routes clicks to. Static factories inflate or bind
 * R.layout.dialog_exit_app_red; the short overloads supply DataBindingUtil's default component.
 * The constructor takes nine views in a fixed order but keeps only six as public fields. bgImage
 * and vLineOne are accepted and dropped, so callers cannot reach those two views through this
 * class.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.cddn.ui.dialog.ExitAppRedDialog;
import com.garrilix.common.widget.DrawableCenterTextView;
import com.garrilix.walk.R;

public abstract class DialogExitAppRedBinding extends ViewDataBinding {
  @NonNull
  public final DrawableCenterTextView confirmButton;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatTextView countDownText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected ExitAppRedDialog.ActionListener listener;

  /**
   * Arguments are positional: the subclass passes bindings slots 2, 8, 5, 1, 6, 4, 3 and 7 in this
   * order, so reordering either side puts views into the wrong fields.
   */
  protected DialogExitAppRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableCenterTextView confirmButton, FrameLayout adContainer, AppCompatImageView bgImage,
      AppCompatImageView closeImage, AppCompatTextView countDownText,
      AppCompatTextView secondaryText, AppCompatTextView titleText, View vLineOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.adContainer = adContainer;
    this.closeImage = closeImage;
    this.countDownText = countDownText;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
  }

  /**
   * Implemented by the subclass, which stores the value, marks dirty bit 0x1, notifies BR.listener
   * and requests a rebind.
   */
  public abstract void setListener(@Nullable ExitAppRedDialog.ActionListener listener);

  @NonNull
  public static DialogExitAppRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitAppRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitAppRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<DialogExitAppRedBinding>inflateInternal(inflater, R.layout.dialog_exit_app_red, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogExitAppRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached.
    return ViewDataBinding.<DialogExitAppRedBinding>inflateInternal(inflater, R.layout.dialog_exit_app_red, null, false, component);
  }

  public static DialogExitAppRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitAppRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_exit_app_red, the layout id used for the
    // lookup.
    return (DialogExitAppRedBinding)bind(component, view, R.layout.dialog_exit_app_red);
  }
}
