/*
 * Defines the typed holder for the select-withdraw dialog layout, a binding with no bindable
 * variables that gives callers direct references to views. The constructor receives twelve views
 * from the layout scan and keeps firstText, secondText, thirdText and the ShapeTextView
 * confirmText as public fields. The static inflate and bind overloads all resolve to
 * ViewDataBinding with R.layout.dialog_select_withdraw. They substitute DataBindingUtil's default
 * component when none is supplied.
 */
package com.garrilix.walk.databinding;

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

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.R;

public abstract class DialogSelectWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ShapeTextView confirmText;

  /**
   * Views arrive in the fixed order the layout scan produces, and only the four text views listed
   * above are assigned.
   */
  protected DialogSelectWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView firstText,
      TextView labelText, ImageView iconFour, ImageView iconFive, TextView secondText,
      TextView thirdText, ConstraintLayout oneLayout, ConstraintLayout twoLayout,
      ShapeTextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static DialogSelectWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and it becomes the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSelectWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectWithdrawBinding>inflateInternal(inflater, R.layout.dialog_select_withdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectWithdrawBinding>inflateInternal(inflater, R.layout.dialog_select_withdraw, null, false, component);
  }

  @Deprecated
  public static DialogSelectWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a dialog_select_withdraw layout, and casts the result to
    // this type.
    return (DialogSelectWithdrawBinding)bind(component, view, R.layout.dialog_select_withdraw);
  }
}
