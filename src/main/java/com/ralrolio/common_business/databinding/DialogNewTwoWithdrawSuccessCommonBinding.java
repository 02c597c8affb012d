/*
 * Abstract binding for the dialog_new_two_withdraw_success_common layout. It exposes seven views
 * as public final fields and declares two bindable variables, a dialog controller and an Integer
 * amount, whose setters a concrete subclass must implement to mark dirty state and rebind. The
 * constructor receives ten views in a fixed order and stores seven. The static inflate and bind
 * overloads all resolve to this layout id and fall back to DataBindingUtil's default component
 * when none is given.
 */
package com.ralrolio.common_business.databinding;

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

import com.ralrolio.common_business.R;
import com.ralrolio.common_business.ninelottery.dialog.NewTwoWithdrawSuccessDialog;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogNewTwoWithdrawSuccessCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final AppCompatImageView decorIcon;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only the concrete setDialogListener writes this field, and there is no public getter. It may
   * be null.
   */
  @Bindable
  protected NewTwoWithdrawSuccessDialog.Controller dialogListener;

  /**
   * A boxed Integer, so it is null until setAmount is called or after it is set to null. Any
   * unboxing must check for that.
   */
  @Bindable
  protected Integer amount;

  /**
   * contentCard, sclMain and flTitleBg are received in this order but kept in no field. The
   * subclass must keep the same parameter order.
   */
  protected DialogNewTwoWithdrawSuccessCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, AppCompatImageView closeIcon,
      AppCompatImageView contentCard, AppCompatImageView decorIcon, ShapeConstraintLayout sclMain,
      ShapeTextView confirmButton, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView detailText, View flTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.decorIcon = decorIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  /**
   * Abstract so the subclass can record the change in its dirty flags before rebinding.
   */
  public abstract void setDialogListener(
      @Nullable NewTwoWithdrawSuccessDialog.Controller dialogListener);

  /**
   * Abstract for the same reason as setDialogListener. The stored value is what getAmount returns.
   */
  public abstract void setAmount(@Nullable Integer amount);

  @Nullable
  public Integer getAmount() {
    // Returns the stored field, which can be null.
    return amount;
  }

  @NonNull
  public static DialogNewTwoWithdrawSuccessCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewTwoWithdrawSuccessCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTwoWithdrawSuccessCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. Otherwise it is only sized
    // against root when root is non-null.
    return ViewDataBinding.<DialogNewTwoWithdrawSuccessCommonBinding>inflateInternal(inflater, R.layout.dialog_new_two_withdraw_success_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNewTwoWithdrawSuccessCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<DialogNewTwoWithdrawSuccessCommonBinding>inflateInternal(inflater, R.layout.dialog_new_two_withdraw_success_common, null, false, component);
  }

  public static DialogNewTwoWithdrawSuccessCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTwoWithdrawSuccessCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_new_two_withdraw_success_common for the cast to hold.
    return (DialogNewTwoWithdrawSuccessCommonBinding)bind(component, view, R.layout.dialog_new_two_withdraw_success_common);
  }
}
