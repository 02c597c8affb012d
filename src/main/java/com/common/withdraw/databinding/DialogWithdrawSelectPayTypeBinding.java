/*
 * Binding type for dialog_withdraw_select_pay_type. It exposes ten of its views as public final
 * fields: the close icon, the wxSelectLayout and zfbSelectLayout groups with their select icons
 * and titles, the tip and minimum-amount labels, and the confirm button. The inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. Where no component is given, they fill in DataBindingUtil.getDefaultComponent(). The
 * protected constructor receives the views already cast by the subclass and stores them once.
 */
package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogWithdrawSelectPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView minAmountTv;

  @NonNull
  public final TextView selectTipTv;

  @NonNull
  public final ShapeTextView confirmTv;

  @NonNull
  public final ImageView wxSelectIv;

  @NonNull
  public final ConstraintLayout wxSelectLayout;

  @NonNull
  public final TextView wxTitleTv;

  @NonNull
  public final ImageView zfbSelectIv;

  @NonNull
  public final ConstraintLayout zfbSelectLayout;

  @NonNull
  public final TextView zfbTitleTv;

  /**
   * The subclass passes twelve views by position, and the parameter order differs from the field
   * order above. Four parameters are TextView, so reordering them would still compile but would
   * put titles and tips into the wrong fields.
   */
  protected DialogWithdrawSelectPayTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, TextView wxTitleTv, TextView zfbTitleTv,
      TextView selectTipTv, ShapeTextView confirmTv, ImageView wxIv, ImageView wxSelectIv,
      ConstraintLayout wxSelectLayout, TextView minAmountTv, ImageView zfbIv,
      ImageView zfbSelectIv, ConstraintLayout zfbSelectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.minAmountTv = minAmountTv;
    this.selectTipTv = selectTipTv;
    this.confirmTv = confirmTv;
    this.wxSelectIv = wxSelectIv;
    this.wxSelectLayout = wxSelectLayout;
    this.wxTitleTv = wxTitleTv;
    this.zfbSelectIv = zfbSelectIv;
    this.zfbSelectLayout = zfbSelectLayout;
    this.zfbTitleTv = zfbTitleTv;
  }

  @NonNull
  public static DialogWithdrawSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the default component to the component overload, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root that is not attached and whose layout_
    // attributes are not applied.
    return ViewDataBinding.<DialogWithdrawSelectPayTypeBinding>inflateInternal(inflater, R.layout.dialog_withdraw_select_pay_type, null, false, component);
  }

  @NonNull
  public static DialogWithdrawSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot unchanged and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawSelectPayTypeBinding>inflateInternal(inflater, R.layout.dialog_withdraw_select_pay_type, root, attachToRoot, component);
  }

  public static DialogWithdrawSelectPayTypeBinding bind(@NonNull View view) {
    // Pairs with the inflate overloads. The view must be a root inflated from this layout for the
    // cast in the component overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawSelectPayTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogWithdrawSelectPayTypeBinding)bind(component, view, R.layout.dialog_withdraw_select_pay_type);
  }
}
