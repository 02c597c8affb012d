/*
 * Gives typed access to the fragment_answer_lottery layout: seven views as final fields, including
 * the wheel, the ad container and the lottery button. There are two bindable variables: the page's
 * AnswerLotteryViewModel and the AnswerLotteryFragment itself as the click target. Their setters
 * are abstract, so the layout's implementation decides how setting them reaches the views. The
 * static inflate and bind methods create or wrap the layout, and those without a component use
 * DataBindingUtil's default.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

/**
 * Binding for R.layout.fragment_answer_lottery.
 */
public abstract class FragmentAnswerLotteryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardBorder;

  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  @NonNull
  public final android.widget.TextView lotteryButton;

  @NonNull
  public final android.widget.ImageView videoIcon;

  @NonNull
  public final com.garrilix.common.widget.wheelsurfview.WheelSurfView wheelView;

  /**
   * Stored under the m prefix, but its setter and getter are named setViewModel and getViewModel.
   */
  @Bindable
  protected com.garrilix.answer.mvvm.viewmodel.AnswerLotteryViewModel mViewModel;

  /**
   * The click target is typed as the fragment class itself, not as an interface, so only that
   * fragment can be bound here.
   */
  @Bindable
  protected com.garrilix.answer.mvvm.ui.fragment.AnswerLotteryFragment mClick;

  /**
   * Seven views in the order the implementation supplies them from its bindings array; each one
   * lands in the field of the same name.
   */
  protected FragmentAnswerLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      android.widget.ImageView backIv,
      com.google.android.material.card.MaterialCardView cardBorder,
      android.widget.FrameLayout flTranslucent,
      android.widget.TextView lotteryButton,
      android.widget.ImageView videoIcon,
      com.garrilix.common.widget.wheelsurfview.WheelSurfView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backIv = backIv;
    this.cardBorder = cardBorder;
    this.flTranslucent = flTranslucent;
    this.lotteryButton = lotteryButton;
    this.videoIcon = videoIcon;
    this.wheelView = wheelView;
  }

  public abstract void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerLotteryViewModel viewModel);

  @Nullable
  public com.garrilix.answer.mvvm.viewmodel.AnswerLotteryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable com.garrilix.answer.mvvm.ui.fragment.AnswerLotteryFragment click);

  @Nullable
  public com.garrilix.answer.mvvm.ui.fragment.AnswerLotteryFragment getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAnswerLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates fragment_answer_lottery, whatever root is
    // passed.
    return ViewDataBinding.<FragmentAnswerLotteryBinding>inflateInternal(inflater, R.layout.fragment_answer_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller, typically a fragment's onCreateView, returns the
    // view for its host to place.
    return ViewDataBinding.<FragmentAnswerLotteryBinding>inflateInternal(inflater, R.layout.fragment_answer_lottery, null, false, component);
  }

  public static FragmentAnswerLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_answer_lottery; the layout id selects the binding
    // before the cast to this type.
    return (FragmentAnswerLotteryBinding)bind(component, view, R.layout.fragment_answer_lottery);
  }
}
