/*
 * Declares the typed handle for the answer screen layout: twenty-one final view references filled
 * once by the constructor, two bindable inputs (a view model and the fragment that takes clicks),
 * and static factories. Callers either inflate the layout with one of the inflate overloads or
 * attach to an already inflated view with bind. Both routes go through ViewDataBinding with this
 * layout's id and return the result typed as this class. The setters are abstract so that the
 * concrete subclass can mark its inputs dirty and schedule a rebind; the getters return the last
 * value set, or null before any set.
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
 * Binding for R.layout.fragment_answer_qy.
 */
public abstract class FragmentAnswerQyBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, set once in the constructor and never reassigned.
   * Callers can use them directly without findViewById.
   */
  @NonNull
  public final android.widget.LinearLayout adPassLayout;

  @NonNull
  public final android.widget.TextView adPassNumTv;

  @NonNull
  public final android.widget.LinearLayout addEnergyLayout;

  @NonNull
  public final android.widget.ImageView answerSignIv;

  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final android.widget.LinearLayout fastPassLayout;

  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView idiomRv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView keyRv;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavTimeAcceleration;

  @NonNull
  public final android.widget.ProgressBar levelProgressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView levelRv;

  @NonNull
  public final android.widget.LinearLayout loadErrorView;

  @NonNull
  public final android.widget.LinearLayout lotteryLayout;

  @NonNull
  public final android.widget.TextView lotteryTipTv;

  @NonNull
  public final android.widget.ImageView luckPacketTipsIv;

  @NonNull
  public final android.widget.ImageView luckyPackIv;

  @NonNull
  public final android.widget.ProgressBar partTimeProgressBar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The layout's root view. The subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ProgressBar txProgressBar;

  /**
   * The view model input, written by the subclass's setVm and read back by getVm.
   */
  @Bindable
  protected com.garrilix.answer.mvvm.viewmodel.AnswerQYViewModel mVm;

  /**
   * The click host input. The subclass reads it in executeBindings to attach the listeners.
   */
  @Bindable
  protected com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment mClick;

  /**
   * The view arguments must arrive in this exact order, because the subclass passes them by
   * position from its bindings array.
   */
  protected FragmentAnswerQyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout adPassLayout,
      android.widget.TextView adPassNumTv,
      android.widget.LinearLayout addEnergyLayout,
      android.widget.ImageView answerSignIv,
      android.widget.ImageView backIv,
      android.widget.LinearLayout fastPassLayout,
      android.widget.FrameLayout flTranslucent,
      androidx.recyclerview.widget.RecyclerView idiomRv,
      androidx.recyclerview.widget.RecyclerView keyRv,
      com.airbnb.lottie.LottieAnimationView lavTimeAcceleration,
      android.widget.ProgressBar levelProgressBar,
      androidx.recyclerview.widget.RecyclerView levelRv,
      android.widget.LinearLayout loadErrorView,
      android.widget.LinearLayout lotteryLayout,
      android.widget.TextView lotteryTipTv,
      android.widget.ImageView luckPacketTipsIv,
      android.widget.ImageView luckyPackIv,
      android.widget.ProgressBar partTimeProgressBar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.ProgressBar txProgressBar) {
    // Passes the local field count through so the base class can size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adPassLayout = adPassLayout;
    this.adPassNumTv = adPassNumTv;
    this.addEnergyLayout = addEnergyLayout;
    this.answerSignIv = answerSignIv;
    this.backIv = backIv;
    this.fastPassLayout = fastPassLayout;
    this.flTranslucent = flTranslucent;
    this.idiomRv = idiomRv;
    this.keyRv = keyRv;
    this.lavTimeAcceleration = lavTimeAcceleration;
    this.levelProgressBar = levelProgressBar;
    this.levelRv = levelRv;
    this.loadErrorView = loadErrorView;
    this.lotteryLayout = lotteryLayout;
    this.lotteryTipTv = lotteryTipTv;
    this.luckPacketTipsIv = luckPacketTipsIv;
    this.luckyPackIv = luckyPackIv;
    this.partTimeProgressBar = partTimeProgressBar;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.txProgressBar = txProgressBar;
  }

  /**
   * Implementations store the value and request a rebind; a null is stored like any other value.
   */
  public abstract void setVm(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerQYViewModel vm);

  @Nullable
  public com.garrilix.answer.mvvm.viewmodel.AnswerQYViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment click);

  @Nullable
  public com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAnswerQyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerQyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAnswerQyBinding>inflateInternal(inflater, R.layout.fragment_answer_qy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerQyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there are no layout parameters to apply, so this suits views that get added
    // elsewhere later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnswerQyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attach false, so the new view is returned detached.
    return ViewDataBinding.<FragmentAnswerQyBinding>inflateInternal(inflater, R.layout.fragment_answer_qy, null, false, component);
  }

  /**
   * For a view that is already inflated, with the default component.
   */
  public static FragmentAnswerQyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerQyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from this layout. A view from another layout would
    // give a binding of another type, and the cast would fail.
    return (FragmentAnswerQyBinding)bind(component, view, R.layout.fragment_answer_qy);
  }
}
