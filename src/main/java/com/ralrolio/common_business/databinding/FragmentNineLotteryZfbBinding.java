/*
 * Declares the view fields and factory methods for the fragment_nine_lottery_zfb layout binding,
 * and a concrete subclass supplies the views through the protected constructor. Callers get an
 * instance through inflate, which builds the view tree from the layout, or through bind, which
 * wraps a view that is already inflated. The shorter forms pass DataBindingUtil's default
 * component to the deprecated overloads. Each field is final and set once in the constructor, so
 * it refers to the same view for the binding's whole life.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.R;
import com.ralrolio.common_business.widget.marqueeview.MarqueeView;

public abstract class FragmentNineLotteryZfbBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAddTimes;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final LinearLayout llResidue;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivAnimBg;

  @NonNull
  public final ImageView chooseAuto;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final GridView lotteryGridView;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final LinearLayout marqueeLl;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tipTv;

  /**
   * residueTimesLay is stored under the name llResidue. Argument order must match the subclass's
   * call exactly, because many parameters share a type and a swapped argument would still compile.
   */
  protected FragmentNineLotteryZfbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdContainer, TextView tvAddTimes, LinearLayout back, ImageView backIv,
      ImageView ivAnimBg, ImageView chooseAuto, TextView tvRuleContent, TextView tvSubtitle,
      FrameLayout flStatusBar, FrameLayout lotteryAnimationLay,
      LottieAnimationView lotteryAnimationView, GridView lotteryGridView, RelativeLayout rlTopBar,
      LinearLayout marqueeLl, MarqueeView marqueeView, TextView tvResidue,
      LinearLayout residueTimesLay, ImageView ivTopIcon, TextView tvRule,
      LinearLayout selectLl, ImageView ivStart, TextView tvPay, TextView tipTv) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.ivAnimBg = ivAnimBg;
    this.chooseAuto = chooseAuto;
    this.tvRuleContent = tvRuleContent;
    this.tvSubtitle = tvSubtitle;
    this.flStatusBar = flStatusBar;
    this.lotteryGridView = lotteryGridView;
    this.rlTopBar = rlTopBar;
    this.marqueeLl = marqueeLl;
    this.marqueeView = marqueeView;
    this.tvRule = tvRule;
    this.selectLl = selectLl;
    this.ivStart = ivStart;
    this.tvPay = tvPay;
    this.tipTv = tipTv;
    this.tvAddTimes = tvAddTimes;
    this.tvResidue = tvResidue;
    this.llResidue = residueTimesLay;
    this.ivTopIcon = ivTopIcon;
  }

  @NonNull
  public static FragmentNineLotteryZfbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the result is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNineLotteryZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root; when root is null, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNineLotteryZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_nine_lottery_zfb and returns the binding created
    // for it, cast to this type.
    return (FragmentNineLotteryZfbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nine_lottery_zfb, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNineLotteryZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and attachToRoot set to false.
    return (FragmentNineLotteryZfbBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nine_lottery_zfb, null, false, component);
  }

  public static FragmentNineLotteryZfbBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNineLotteryZfbBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind call builds the binding for this layout, then casts
    // the result.
    return (FragmentNineLotteryZfbBinding)bind(component, view, R.layout.fragment_nine_lottery_zfb);
  }
}
