package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.R;
import com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.RoundedImageView;

/**
 * Base binding for the red envelope rain layout. Unlike the lottery bindings, it has a bindable
 * variable that holds the fragment's click handler.
 */
public abstract class FragmentRedEnvelopRainBinding extends ViewDataBinding {
  @Bindable
  protected RedEnvelopRainFragment.ClickHandler mViewModel;

  @NonNull
  public final RoundedImageView ivUserIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView btnExchange;

  @NonNull
  public final ShapeTextView btnStart;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final ImageView ivHun;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeRecyclerView timeListView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final LottieAnimationView lottieAnimationViewTime;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ShapeTextView btnRecord;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeTextView btnShare;

  /**
   * The parameters are positional. The implementation must pass its views in exactly this order,
   * and some of them are not kept as fields.
   */
  protected FragmentRedEnvelopRainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivUserIcon, ImageView ivBack,
      ShapeTextView btnExchange, ShapeTextView btnStart, LottieAnimationView lottieAnimationView,
      FrameLayout backLayout, ImageView ivHun, View lineView, TextView tvContent,
      TextView tvMyReward, TextView tvRule, TextView tvTime, ShapeRecyclerView timeListView,
      View bottomView, ShapeTextView btnSubmit, ImageView ivRule,
      LottieAnimationView lottieAnimationViewTime, ImageView ivTitle, TextView tvTimer,
      TextView tvUserName, TextView tvTip, ImageView ivTop, ShapeTextView btnRecord,
      TextView tvCount, ShapeTextView btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserIcon = ivUserIcon;
    this.ivBack = ivBack;
    this.btnExchange = btnExchange;
    this.btnStart = btnStart;
    this.lottieAnimationView = lottieAnimationView;
    this.backLayout = backLayout;
    this.ivHun = ivHun;
    this.tvContent = tvContent;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.timeListView = timeListView;
    this.btnSubmit = btnSubmit;
    this.lottieAnimationViewTime = lottieAnimationViewTime;
    this.ivTitle = ivTitle;
    this.tvTimer = tvTimer;
    this.tvUserName = tvUserName;
    this.tvTip = tvTip;
    this.btnRecord = btnRecord;
    this.tvCount = tvCount;
    this.btnShare = btnShare;
  }

  @NonNull
  public static FragmentRedEnvelopRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedEnvelopRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedEnvelopRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.fragment_red_envelop_rain is bound to this class.
    return (FragmentRedEnvelopRainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_red_envelop_rain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRedEnvelopRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return (FragmentRedEnvelopRainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_red_envelop_rain, null, false, component);
  }

  public static FragmentRedEnvelopRainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedEnvelopRainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (FragmentRedEnvelopRainBinding)bind(component, view, R.layout.fragment_red_envelop_rain);
  }

  /**
   * Null is allowed and leaves the binding with no click handler.
   */
  public abstract void setViewModel(@Nullable RedEnvelopRainFragment.ClickHandler viewModel);
}
