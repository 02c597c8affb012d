/*
 * Gives typed access to the views of the frament_answer_home layout, including three nested
 * bindings for included layouts. It also declares three bindable variables: a click handler from
 * AnswerHomeFragment, a GameTaskViewModel and a PageStatus. A concrete subclass implements the
 * setters and is what the static inflate and bind methods return, after ViewDataBinding resolves
 * the layout id. Callers inflate or bind first and then call the setters. The constructor receives
 * only views, so it carries no data until the setters run.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.GameTaskViewModel;
import com.garrilix.common.network.PageStatus;
import com.garrilix.common.widget.PullRefreshLayout;

public abstract class FramentAnswerHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * A ConstraintLayout Group switches the visibility of the views it references together; it does
   * not hold them as children.
   */
  @NonNull
  public final Group groupContent;

  /**
   * These three fields are bindings of included layouts, not Views, so their inner views and
   * variables are reached through each binding object.
   */
  @NonNull
  public final LayoutDefaultPageBinding layoutDefaultPage;

  @NonNull
  public final ViewHomeTopBarBinding homeTopBar;

  @NonNull
  public final ViewBottomProgressBarBinding layoutBottomProgress;

  @NonNull
  public final AppCompatImageView ivTopLeft;

  @NonNull
  public final AppCompatImageView ivBannerRight;

  @NonNull
  public final AppCompatImageView ivBannerLeft;

  @NonNull
  public final LottieAnimationView lottieCoinOne;

  @NonNull
  public final LottieAnimationView lottieCoinTwo;

  @NonNull
  public final LottieAnimationView lottieGift;

  @NonNull
  public final LottieAnimationView lottieTreasure;

  @NonNull
  public final PullRefreshLayout pullRefreshLayout;

  @NonNull
  public final AppCompatImageView ivRedPacket;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * This field is protected so the implementing subclass can read it. The abstract setter below is
   * the public way to change it.
   */
  @Bindable
  protected AnswerHomeFragment.ClickHandler mClickProxy;

  @Bindable
  protected GameTaskViewModel mWalletViewModel;

  @Bindable
  protected PageStatus mPageViewModel;

  /**
   * Arguments are matched only by position, so whoever calls this must pass the views in exactly
   * this order. _localFieldCount tells ViewDataBinding how many observed child objects to track.
   */
  protected FramentAnswerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, Group groupContent, LayoutDefaultPageBinding layoutDefaultPage,
      ViewHomeTopBarBinding homeTopBar, ViewBottomProgressBarBinding layoutBottomProgress,
      AppCompatImageView ivTopLeft, AppCompatImageView secondImage,
      AppCompatImageView ivBannerRight, AppCompatImageView fourthImage, AppCompatImageView ivBannerLeft,
      AppCompatImageView sixthImage, LottieAnimationView lottieCoinOne,
      LottieAnimationView lottieCoinTwo, LottieAnimationView lottieGift,
      LottieAnimationView lottieTreasure, PullRefreshLayout pullRefreshLayout,
      AppCompatImageView ivRedPacket, NestedScrollView nsvContent, AppCompatTextView tvTitle,
      AppCompatTextView tvSubtitle, AppCompatTextView tvCount, View firstView, View secondView,
      View thirdView, ViewFlipper viewFlipper) {
    // The root view and the observer count are registered first; only then are the view fields
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.groupContent = groupContent;
    this.layoutDefaultPage = layoutDefaultPage;
    this.homeTopBar = homeTopBar;
    this.layoutBottomProgress = layoutBottomProgress;
    this.ivTopLeft = ivTopLeft;
    this.ivBannerRight = ivBannerRight;
    this.ivBannerLeft = ivBannerLeft;
    this.lottieCoinOne = lottieCoinOne;
    this.lottieCoinTwo = lottieCoinTwo;
    this.lottieGift = lottieGift;
    this.lottieTreasure = lottieTreasure;
    this.pullRefreshLayout = pullRefreshLayout;
    this.ivRedPacket = ivRedPacket;
    this.nsvContent = nsvContent;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvCount = tvCount;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setClickProxy(@Nullable AnswerHomeFragment.ClickHandler clickProxy);

  public abstract void setWalletViewModel(@Nullable GameTaskViewModel walletViewModel);

  public abstract void setPageViewModel(@Nullable PageStatus pageViewModel);

  @NonNull
  public static FramentAnswerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component, so any component registered through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FramentAnswerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root gets no layout params until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FramentAnswerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads go into inflateInternal with the same layout id; they differ only
    // in the parent and the attach flag.
    return ViewDataBinding.<FramentAnswerHomeBinding>inflateInternal(inflater, com.garrilix.answer.R.layout.frament_answer_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FramentAnswerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FramentAnswerHomeBinding>inflateInternal(inflater, com.garrilix.answer.R.layout.frament_answer_home, null, false, component);
  }

  public static FramentAnswerHomeBinding bind(@NonNull View view) {
    // The view must be the root of frament_answer_home, because both the lookup and the cast below
    // depend on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FramentAnswerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns a plain ViewDataBinding.
    return (FramentAnswerHomeBinding)bind(component, view, com.garrilix.answer.R.layout.frament_answer_home);
  }
}
