/*
 * Declares the binding for the lottery close-confirmation dialog. It exposes the continue button,
 * three text views and the close icon, and provides static factories that inflate or bind
 * R.layout.dialog_nine_lottery_close. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated component-taking versions. The concrete
 * subclass supplies the views in constructor order.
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

import com.ralrolio.common_business.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogNineLotteryCloseBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView continueButton;

  @NonNull
  public final TextView giveUpText;

  @NonNull
  public final TextView giveUpTipText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The argument order must match the casts in the subclass constructor: bottomLayout,
   * continueButton, payTipText, giveUpText, giveUpTipText, closeIcon.
   */
  protected DialogNineLotteryCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout bottomLayout, ShapeTextView continueButton,
      TextView payTipText, TextView giveUpText, TextView giveUpTipText, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.payTipText = payTipText;
    this.giveUpText = giveUpText;
    this.giveUpTipText = giveUpTipText;
    this.closeIcon = closeIcon;
  }

  /**
   * Although it is declared after the constructor, this field is still final and assigned there,
   * so it is set exactly once per instance.
   */
  @NonNull
  public final TextView payTipText;


  public static DialogNineLotteryCloseBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNineLotteryCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNineLotteryCloseBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNineLotteryCloseBinding>inflateInternal(inflater, R.layout.dialog_nine_lottery_close, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNineLotteryCloseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNineLotteryCloseBinding>inflateInternal(inflater, R.layout.dialog_nine_lottery_close, null, false, component);
  }

  @Deprecated
  public static DialogNineLotteryCloseBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // Expects the root view of R.layout.dialog_nine_lottery_close, since the result is cast to
    // this binding type.
    return (DialogNineLotteryCloseBinding)bind(component, view, R.layout.dialog_nine_lottery_close);
  }

  @NonNull
  public static DialogNineLotteryCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the returned root is not yet in any view
    // hierarchy.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
