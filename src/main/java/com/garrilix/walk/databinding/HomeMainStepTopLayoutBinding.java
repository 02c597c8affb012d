/*
 * Keeps typed references to the 26 views of home_main_step_top_layout. Among them are step and
 * coin texts, a countdown with its layout, three task slots, an ad view and a status-bar spacer.
 * It holds no layout variables, so the class only stores the views its constructor receives. Its
 * inflate and bind entry points each end in ViewDataBinding with
 * R.layout.home_main_step_top_layout. Code using the layout reads and sets these views directly,
 * and nothing here rebinds them.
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
 * Binding for R.layout.home_main_step_top_layout.
 */
public abstract class HomeMainStepTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView chargeImg;

  @NonNull
  public final android.widget.ImageView chbImg;

  @NonNull
  public final android.widget.TextView clickGetGoldTv;

  /**
   * Typed as a TextView despite the name, so only text and TextView drawables can be set on it.
   */
  @NonNull
  public final android.widget.TextView countDownImg1;

  @NonNull
  public final android.widget.RelativeLayout countDownLay1;

  @NonNull
  public final android.widget.TextView tvUnit;

  /**
   * Countdown widget from the cn.iwgang countdownview library. No variable feeds it, so its value
   * comes only from calls on this field.
   */
  @NonNull
  public final cn.iwgang.countdownview.CountdownView countDownView1;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView feedbackTv;

  @NonNull
  public final android.widget.TextView helpTv;

  @NonNull
  public final android.widget.RelativeLayout rlStepCard;

  @NonNull
  public final android.widget.ImageView qdImg;

  @NonNull
  public final android.widget.TextView stepCountTv;

  @NonNull
  public final android.widget.FrameLayout stepLay;

  @NonNull
  public final com.garrilix.common.widget.TuiAAdView taAd;

  /**
   * The task slots pair a RelativeLayout taskLay* with a TextView taskGold* by suffix: LeftTop,
   * RightTop and LeftBottom. There is no RightBottom pair.
   */
  @NonNull
  public final android.widget.TextView taskGoldLeftBottom;

  @NonNull
  public final android.widget.TextView taskGoldLeftTop;

  @NonNull
  public final android.widget.TextView taskGoldRightTop;

  @NonNull
  public final android.widget.RelativeLayout taskLayLeftBottom;

  @NonNull
  public final android.widget.RelativeLayout taskLayLeftTop;

  @NonNull
  public final android.widget.RelativeLayout taskLayRightTop;

  @NonNull
  public final android.widget.TextView tvCoins;

  @NonNull
  public final android.widget.TextView tvStepTitle;

  @NonNull
  public final android.widget.TextView tvBonus;

  @NonNull
  public final com.garrilix.common.widget.StatusBarHeightView topBarLay;

  @NonNull
  public final android.widget.TextView userGoldTv;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Views must arrive in exactly this order. Neighbours of one type, such as chargeImg and chbImg
   * or the three taskLay RelativeLayouts, still compile when swapped, so a mix-up shows only at
   * run time as the wrong view changing.
   */
  protected HomeMainStepTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView chargeImg,
      android.widget.ImageView chbImg,
      android.widget.TextView clickGetGoldTv,
      android.widget.TextView countDownImg1,
      android.widget.RelativeLayout countDownLay1,
      android.widget.TextView tvUnit,
      cn.iwgang.countdownview.CountdownView countDownView1,
      com.hjq.shape.view.ShapeTextView feedbackTv,
      android.widget.TextView helpTv,
      android.widget.RelativeLayout rlStepCard,
      android.widget.ImageView qdImg,
      android.widget.TextView stepCountTv,
      android.widget.FrameLayout stepLay,
      com.garrilix.common.widget.TuiAAdView taAd,
      android.widget.TextView taskGoldLeftBottom,
      android.widget.TextView taskGoldLeftTop,
      android.widget.TextView taskGoldRightTop,
      android.widget.RelativeLayout taskLayLeftBottom,
      android.widget.RelativeLayout taskLayLeftTop,
      android.widget.RelativeLayout taskLayRightTop,
      android.widget.TextView tvCoins,
      android.widget.TextView tvStepTitle,
      android.widget.TextView tvBonus,
      com.garrilix.common.widget.StatusBarHeightView topBarLay,
      android.widget.TextView userGoldTv,
      android.widget.TextView tvTip) {
    // _localFieldCount is how many observable objects ViewDataBinding may track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeImg = chargeImg;
    this.chbImg = chbImg;
    this.clickGetGoldTv = clickGetGoldTv;
    this.countDownImg1 = countDownImg1;
    this.countDownLay1 = countDownLay1;
    this.tvUnit = tvUnit;
    this.countDownView1 = countDownView1;
    this.feedbackTv = feedbackTv;
    this.helpTv = helpTv;
    this.rlStepCard = rlStepCard;
    this.qdImg = qdImg;
    this.stepCountTv = stepCountTv;
    this.stepLay = stepLay;
    this.taAd = taAd;
    this.taskGoldLeftBottom = taskGoldLeftBottom;
    this.taskGoldLeftTop = taskGoldLeftTop;
    this.taskGoldRightTop = taskGoldRightTop;
    this.taskLayLeftBottom = taskLayLeftBottom;
    this.taskLayLeftTop = taskLayLeftTop;
    this.taskLayRightTop = taskLayRightTop;
    this.tvCoins = tvCoins;
    this.tvStepTitle = tvStepTitle;
    this.tvBonus = tvBonus;
    this.topBarLay = topBarLay;
    this.userGoldTv = userGoldTv;
    this.tvTip = tvTip;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root is used only to build
   * LayoutParams for the new root view.
   */
  @NonNull
  public static HomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, so every field points into the new tree.
    return ViewDataBinding.<HomeMainStepTopLayoutBinding>inflateInternal(inflater, R.layout.home_main_step_top_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are dropped until the view is added
   * somewhere.
   */
  @NonNull
  public static HomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMainStepTopLayoutBinding>inflateInternal(inflater, R.layout.home_main_step_top_layout, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root inflated from home_main_step_top_layout.
   */
  public static HomeMainStepTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainStepTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id mapping to a HomeMainStepTopLayoutBinding subclass.
    return (HomeMainStepTopLayoutBinding)bind(component, view, R.layout.home_main_step_top_layout);
  }
}
