/*
 * Declares the typed view holder for new_home_main_step_top_layout plus static bind and inflate
 * entry points. bind wraps an already inflated view, while inflate builds the views from the
 * layout resource. Both pass DataBindingUtil's default component unless a component is given, and
 * cast the base class's result to this type. The constructor receives views of the layout by
 * position but keeps only eight as public fields. The subclass in
 * NewHomeMainStepTopLayoutBindingImpl supplies the views and writes text into the kept fields.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.StatusBarHeightView;
import com.garrilix.common.widget.TuiAAdView;
import com.garrilix.walk.R;
import com.garrilix.walk.home.view.BatteryView;

/**
 * Holds no binding logic: dirty flags, rebinding and text writing all live in the subclass that
 * calls this constructor.
 */
public abstract class NewHomeMainStepTopLayoutBinding extends ViewDataBinding {
  /**
   * Each public field is final and assigned exactly once in the constructor from the view the
   * subclass passes in that position.
   */
  @NonNull
  public final TextView claimGoldText;

  @NonNull
  public final ShapeTextView continueRewardBtn;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView cashClaimText;

  @NonNull
  public final TextView cashWithdrawText;

  @NonNull
  public final TextView goldClaimText;

  @NonNull
  public final ShapeTextView withdrawButton;

  @NonNull
  public final ShapeTextView withdrawTipText;

  /**
   * Arguments are matched only by position, so this parameter order must stay in step with the
   * subclass's argument list. Views such as batteryView, taAd or vfAppFlow are accepted but not
   * stored, so callers cannot reach them through this type.
   */
  protected NewHomeMainStepTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryView batteryView, ImageView chargeImg, ImageView chbImg, ConstraintLayout clMain,
      LottieAnimationView clickCashRedLav, ShapeTextView continueRewardBtn,
      ConstraintLayout clickGetGoldLay, LottieAnimationView clickGetGoldShouZhiTv,
      LottieAnimationView clickGetGoldTv, TextView countDownImg1, RelativeLayout countDownLay1,
      TextView claimGoldText, CountdownView countDownView1, ShapeTextView feedbackTv,
      View guide1Position, View guide2Position, View guide3LeftBottomPosition,
      View guide3LeftTopPosition, View guide3RightTopPosition, View guide4Position,
      LinearLayout helpTv, RelativeLayout container, ImageView moneyWithdrawIcon,
      ShapeLinearLayout moneyWithdrawLay, ImageView qdImg, TextView stepClickGetGoldBtn,
      ConstraintLayout stepLay, TuiAAdView taAd, TextView taskGoldLeftBottom,
      ImageView taskGoldLeftBottomTag, TextView taskGoldLeftTop, ImageView taskGoldLeftTopTag,
      TextView taskGoldRightTop, ImageView taskGoldRightTopTag, RelativeLayout taskLayLeftBottom,
      RelativeLayout taskLayLeftTop, RelativeLayout taskLayRightTop, TextView cashClaimText,
      TextView cashWithdrawText, TextView goldClaimText, StatusBarHeightView topBarLay,
      TextView uidTv, TextView unClickGetGoldTv, TextView userGoldTv, TextView userMoneyTv,
      ViewFlipper vfAppFlow, ShapeLinearLayout withdrawLay, ShapeTextView withdrawTipText,
      ShapeTextView withdrawButton) {
    // _localFieldCount sizes the base class's tracking of observable fields; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueRewardBtn = continueRewardBtn;
    this.claimGoldText = claimGoldText;
    this.container = container;
    this.cashClaimText = cashClaimText;
    this.cashWithdrawText = cashWithdrawText;
    this.goldClaimText = goldClaimText;
    this.withdrawTipText = withdrawTipText;
    this.withdrawButton = withdrawButton;
  }

  /**
   * Same as the two-argument bind with DataBindingUtil's default component.
   */
  public static NewHomeMainStepTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewHomeMainStepTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the base class builds for this layout id is this type or a
    // subclass of it.
    return (NewHomeMainStepTopLayoutBinding)bind(component, view, R.layout.new_home_main_step_top_layout);
  }

  @NonNull
  public static NewHomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewHomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout params and
    // the caller must add the root view to a parent itself.
    return (NewHomeMainStepTopLayoutBinding)inflateInternal(inflater, R.layout.new_home_main_step_top_layout, null, false, component);
  }

  @NonNull
  public static NewHomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewHomeMainStepTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params are applied to the inflated root; attachToRoot then
    // decides whether the view is also added to root.
    return (NewHomeMainStepTopLayoutBinding)inflateInternal(inflater, R.layout.new_home_main_step_top_layout, root, attachToRoot, component);
  }
}
