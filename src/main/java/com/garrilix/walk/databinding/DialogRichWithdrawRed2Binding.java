/*
 * Defines the typed holder for the second rich-withdraw dialog layout, exposing the close icon, a
 * LottieAnimationView and the message text view as fields. Its two bindable inputs are a
 * RichWithdrawRed2Dialog.Callback2 listener and a text string. They are set through abstract
 * setters that DialogRichWithdrawRed2BindingImpl implements: it wires the listener to close-icon
 * clicks and renders the text as HTML. The static factories all reach ViewDataBinding with
 * R.layout.dialog_rich_withdraw_red2, using DataBindingUtil's default component when none is
 * given.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.garrilix.cddn.ui.dialog.RichWithdrawRed2Dialog;
import com.garrilix.walk.R;

public abstract class DialogRichWithdrawRed2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Callback run when the close icon is clicked. While it is null, clicks do nothing.
   */
  @Bindable
  protected RichWithdrawRed2Dialog.Callback2 listener;

  @Bindable
  protected String text;

  /**
   * Of the six views passed in the layout scan's order, only closeIcon, lottieView and messageText
   * are kept as fields.
   */
  protected DialogRichWithdrawRed2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBottom, Barrier barrierTop, ShapeFrameLayout adContainer,
      AppCompatImageView closeIcon, LottieAnimationView lottieView, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.lottieView = lottieView;
    this.messageText = messageText;
  }

  public abstract void setListener(@Nullable RichWithdrawRed2Dialog.Callback2 listener);

  public abstract void setText(@Nullable String text);

  @NonNull
  public static DialogRichWithdrawRed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and it becomes the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRichWithdrawRed2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRichWithdrawRed2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRichWithdrawRed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rich_withdraw_red2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRichWithdrawRed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRichWithdrawRed2Binding>inflateInternal(inflater, R.layout.dialog_rich_withdraw_red2, null, false, component);
  }

  @Deprecated
  public static DialogRichWithdrawRed2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a dialog_rich_withdraw_red2 layout, and casts the result
    // to this type.
    return (DialogRichWithdrawRed2Binding)bind(component, view, R.layout.dialog_rich_withdraw_red2);
  }
}
