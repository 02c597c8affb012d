/*
 * Keeps typed references to the sixteen views of lucky_red_view. These are a TuiAAdView, a
 * FrameLayout container, a BannerAdView, an image Banner, a Lottie animation view, a RecyclerView,
 * two count texts, an auto-draw text and several layouts. No variables are held. Inflate and bind
 * end in ViewDataBinding with R.layout.lucky_red_view, and code using the layout drives each view
 * through these fields.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/**
 * Binding for R.layout.lucky_red_view.
 */
public abstract class LuckyRedViewBinding extends ViewDataBinding {
  @NonNull
  public final com.garrilix.common.widget.TuiAAdView tmaw1;

  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.TextView autoDrawTv;

  /**
   * A LinearLayout, not a button, so a click listener is set on the layout itself.
   */
  @NonNull
  public final android.widget.LinearLayout back;

  /**
   * Banner widget from the com.youth.banner library. Its adapter and items come from code, since
   * this binding sets none.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final com.garrilix.walk.widget.BannerAdView bannerAdView;

  @NonNull
  public final android.widget.LinearLayout linearLayout1;

  @NonNull
  public final android.widget.FrameLayout lotteryAnimationLay;

  /**
   * Lottie view, controlled by playAnimation, pauseAnimation and cancelAnimation. Its animation
   * can be set in the XML or from code.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lotteryAnimationView;

  /**
   * This binding sets no adapter or LayoutManager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout redLay;

  @NonNull
  public final android.widget.RelativeLayout rlContent;

  @NonNull
  public final android.widget.TextView todayRemainTv;

  @NonNull
  public final android.widget.TextView todayNumTv;

  @NonNull
  public final android.widget.ImageView topBgIv;

  @NonNull
  public final android.widget.RelativeLayout topLayout;

  /**
   * Views must come in exactly this order. Same-type neighbours such as todayRemainTv and
   * todayNumTv, or redLay and rlContent, still compile when swapped, which shows only as the wrong
   * view changing.
   */
  protected LuckyRedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garrilix.common.widget.TuiAAdView tmaw1,
      android.widget.FrameLayout adContainer,
      android.widget.TextView autoDrawTv,
      android.widget.LinearLayout back,
      com.youth.banner.Banner banner,
      com.garrilix.walk.widget.BannerAdView bannerAdView,
      android.widget.LinearLayout linearLayout1,
      android.widget.FrameLayout lotteryAnimationLay,
      com.airbnb.lottie.LottieAnimationView lotteryAnimationView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.RelativeLayout redLay,
      android.widget.RelativeLayout rlContent,
      android.widget.TextView todayRemainTv,
      android.widget.TextView todayNumTv,
      android.widget.ImageView topBgIv,
      android.widget.RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmaw1 = tmaw1;
    this.adContainer = adContainer;
    this.autoDrawTv = autoDrawTv;
    this.back = back;
    this.banner = banner;
    this.bannerAdView = bannerAdView;
    this.linearLayout1 = linearLayout1;
    this.lotteryAnimationLay = lotteryAnimationLay;
    this.lotteryAnimationView = lotteryAnimationView;
    this.recyclerView = recyclerView;
    this.redLay = redLay;
    this.rlContent = rlContent;
    this.todayRemainTv = todayRemainTv;
    this.todayNumTv = todayNumTv;
    this.topBgIv = topBgIv;
    this.topLayout = topLayout;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies LayoutParams
   * for the new root.
   */
  @NonNull
  public static LuckyRedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyRedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates lucky_red_view and binds it, filling every field from the new tree.
    return ViewDataBinding.<LuckyRedViewBinding>inflateInternal(inflater, R.layout.lucky_red_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are dropped until the view joins a
   * container.
   */
  @NonNull
  public static LuckyRedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyRedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LuckyRedViewBinding>inflateInternal(inflater, R.layout.lucky_red_view, null, false, component);
  }

  /**
   * The view must be the root inflated from lucky_red_view.
   */
  public static LuckyRedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyRedViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LuckyRedViewBinding)bind(component, view, R.layout.lucky_red_view);
  }
}
