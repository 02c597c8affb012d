/*
 * Abstract data-binding type for the item_withdraw_task layout, exposing four of its views and one
 * bindable variable, a Rule_list from AnswerWithdrawBean.Result. The subclass implements
 * setRuleList, which stores the value in mRuleList and triggers a rebind that copies its describe
 * text into describeText. Static factories either inflate R.layout.item_withdraw_task or bind an
 * existing view, and the short overloads use DataBindingUtil's default component.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.widget.TextProgressBar;
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean;
import com.garrilix.common.widget.StrokeTextView;

public abstract class ItemWithdrawTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cashText;

  @NonNull
  public final AppCompatTextView describeText;

  @NonNull
  public final TextProgressBar passProgressBar;

  @NonNull
  public final StrokeTextView statusText;

  /**
   * executeBindings in the subclass reads this field. It stays null until setRuleList, or
   * setVariable with BR.ruleList, supplies a value, and while it is null describeText is set to
   * null.
   */
  @Bindable
  protected AnswerWithdrawBean.Result.Rule_list mRuleList;

  /**
   * tpbPassNum, tvCash and tvDescribe are stored as passProgressBar, cashText and describeText;
   * statusText keeps its name.
   */
  protected ItemWithdrawTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRedPocket, StrokeTextView statusText, TextProgressBar tpbPassNum,
      AppCompatTextView tvCash, AppCompatTextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.passProgressBar = tpbPassNum;
    this.cashText = tvCash;
    this.describeText = tvDescribe;
  }

  /**
   * Implementations store the value and mark it dirty so that the next binding pass rewrites
   * describeText.
   */
  public abstract void setRuleList(@Nullable AnswerWithdrawBean.Result.Rule_list ruleList);

  public static ItemWithdrawTaskBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawTaskBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout parameters.
    return ViewDataBinding.<ItemWithdrawTaskBinding>inflateInternal(inflater, R.layout.item_withdraw_task, 
      root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawTaskBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawTaskBinding>inflateInternal(inflater, R.layout.item_withdraw_task, 
      null, false, component);
  }

  @Deprecated
  public static ItemWithdrawTaskBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ItemWithdrawTaskBinding)bind(component, view, R.layout.item_withdraw_task);
  }

  @NonNull
  public static ItemWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
