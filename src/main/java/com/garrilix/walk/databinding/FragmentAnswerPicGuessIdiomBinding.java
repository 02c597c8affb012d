/*
 * Gives typed access to views of the fragment_answer_pic_guess_idiom layout, plus two bindable
 * variables: a view model and a click proxy. A caller gets an instance in one of two ways. It can
 * inflate the layout with one of the static inflate methods, or attach to a tree that is already
 * inflated with bind. Both routes hand off to ViewDataBinding, which produces a concrete subclass
 * and passes the located views into the protected constructor. The variables are supplied through
 * the two abstract setters, which that subclass implements.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.R;
import com.garrilix.walk.home.fragment.AnswerPicGuessIdiomFragment;
import com.garrilix.walk.home.viewmodel.AnswerPicGuessIdiomViewModel;

public abstract class FragmentAnswerPicGuessIdiomBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps the same view instance
   * for the whole life of the binding.
   */
  @NonNull
  public final AppCompatImageView imageView17;
  @NonNull
  public final FrameLayout contentLayout;
  @NonNull
  public final FrameLayout cardLayout;
  @NonNull
  public final FrameLayout interstitialAdLayout;
  @NonNull
  public final FrameLayout unlockAdLayout;
  @NonNull
  public final FrameLayout optionLayout;
  @NonNull
  public final FrameLayout bottomLayout;
  @NonNull
  public final AppCompatTextView titleText;
  /**
   * Holds a binding of its own type rather than a view, so its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutTopRewardBinding topRewardBinding;
  @NonNull
  public final ShapeableImageView avatarImage;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView answerList;
  @NonNull
  public final RecyclerView optionList;
  @NonNull
  public final ShapeTextView submitButton;
  @NonNull
  public final ShapeTextView skipButton;
  @NonNull
  public final View divider;
  /**
   * Starts null, because no constructor assigns it; the setter below also accepts null.
   */
  @Bindable
  protected AnswerPicGuessIdiomViewModel mViewModel;
  /**
   * Starts null as well; its type is nested in AnswerPicGuessIdiomFragment, which ties this
   * binding to that fragment class.
   */
  @Bindable
  protected AnswerPicGuessIdiomFragment.ClickProxy mClickProxy;

  /**
   * Receives every located view, but keeps only those exposed as fields. _localFieldCount goes to
   * the base class, which sizes its tracking of observed fields from it.
   */
  protected FragmentAnswerPicGuessIdiomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImage, AppCompatImageView imageView17,
      AppCompatImageView topSetting, Barrier menuBarrier,
      FrameLayout contentLayout, FrameLayout cardLayout, FrameLayout interstitialAdLayout,
      FrameLayout unlockAdLayout, FrameLayout optionLayout, FrameLayout bottomLayout,
      FrameLayout topRewardAdLayout, Guideline rightGuideline,
      AppCompatTextView titleText, LayoutTopRewardBinding topRewardBinding,
      AppCompatTextView numberAnimTextView, AppCompatImageView topVideo,
      AppCompatImageView topWithdraw, AppCompatImageView topMenuImage,
      LinearLayoutCompat topWithdrawLayout, LinearLayoutCompat topWithdrawDes,
      LinearLayoutCompat topWithdrawLayoutReward, ShapeableImageView avatarImage,
      ProgressBar progressBar, RecyclerView answerList, RecyclerView optionList,
      ShapeConstraintLayout answerLayout, ShapeTextView submitButton,
      AppCompatTextView hintText, ShapeTextView skipButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView17 = imageView17;
    this.contentLayout = contentLayout;
    this.cardLayout = cardLayout;
    this.interstitialAdLayout = interstitialAdLayout;
    this.unlockAdLayout = unlockAdLayout;
    this.optionLayout = optionLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.topRewardBinding = topRewardBinding;
    this.avatarImage = avatarImage;
    this.progressBar = progressBar;
    this.answerList = answerList;
    this.optionList = optionList;
    this.submitButton = submitButton;
    this.skipButton = skipButton;
    this.divider = divider;
  }

  /**
   * Declared abstract, so storing the view model and reacting to it is left to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable AnswerPicGuessIdiomViewModel viewModel);

  /**
   * Same contract as setViewModel, for the click proxy.
   */
  public abstract void setClickProxy(@Nullable AnswerPicGuessIdiomFragment.ClickProxy clickProxy);

  @NonNull
  public static FragmentAnswerPicGuessIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app has installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnswerPicGuessIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id. With attachToRoot true, the new tree is added to
    // root; with false, root only supplies layout parameters for the top view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_pic_guess_idiom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnswerPicGuessIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnswerPicGuessIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean no parent layout parameters are applied to the top view of the
    // inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_answer_pic_guess_idiom, null, false, component);
  }

  public static FragmentAnswerPicGuessIdiomBinding bind(@NonNull View view) {
    // Does not inflate: it wraps a tree the caller already has, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerPicGuessIdiomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_answer_pic_guess_idiom, since the
    // layout id picks the binding class that the base method creates.
    return (FragmentAnswerPicGuessIdiomBinding)bind(component, view, R.layout.fragment_answer_pic_guess_idiom);
  }
}
