/*
 * Abstract data-binding holder for the dialog_bai_money_over layout. It exposes the ad container
 * and three text views as public final fields, and it holds the bindable click callback that a
 * concrete subclass wires to a view. All inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads attach to a view that is already inflated. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;
import com.ralrolio.common_business.redenveloprain.dialog.BaiMoneyOverDialog;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class DialogBaiMoneyOverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView countDownText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Written only through setClickListener in the subclass. It may be null, and in that case clicks
   * on the bound view are dropped.
   */
  @Bindable
  protected BaiMoneyOverDialog.ClickCallback clickListener;

  /**
   * The subclass finds the views and passes them in the parameter order declared here.
   * _localFieldCount goes unchanged to ViewDataBinding. sclMain is received but kept in no field.
   */
  protected DialogBaiMoneyOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ShapeConstraintLayout sclMain, AppCompatTextView titleText,
      AppCompatTextView countDownText, AppCompatTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.titleText = titleText;
    this.countDownText = countDownText;
    this.bodyText = bodyText;
  }

  /**
   * Abstract so the concrete binding can mark its dirty flag and schedule a rebind when the
   * callback changes.
   */
  public abstract void setClickListener(@Nullable BaiMoneyOverDialog.ClickCallback clickListener);

  @NonNull
  public static DialogBaiMoneyOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form, so any component set through
    // DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaiMoneyOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBaiMoneyOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_bai_money_over and returns the binding created for its root. When
    // attachToRoot is true, the returned binding's root is already inside the given parent.
    return ViewDataBinding.<DialogBaiMoneyOverBinding>inflateInternal(inflater, R.layout.dialog_bai_money_over, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBaiMoneyOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the root's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<DialogBaiMoneyOverBinding>inflateInternal(inflater, R.layout.dialog_bai_money_over, null, false, component);
  }

  public static DialogBaiMoneyOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaiMoneyOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_bai_money_over. Any other layout
    // yields a different binding type or none.
    return (DialogBaiMoneyOverBinding)bind(component, view, R.layout.dialog_bai_money_over);
  }
}
