/*
 * Declares the fragment_red_envelop_rain layout binding: final fields for its views, a bindable
 * slot holding a RedEnvelopRainFragment.ClickHandler, and static inflate and bind factories. A
 * concrete subclass passes the views to the protected constructor and implements setViewModel.
 * Nothing in this class assigns mViewModel, so callers inflate or bind first and then call
 * setViewModel to supply the handler.
 */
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

public abstract class FragmentRedEnvelopRainBinding extends ViewDataBinding {
  @Bindable
  protected RedEnvelopRainFragment.ClickHandler mViewModel;

  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeTextView chanceNumTv;

  @NonNull
  public final ShapeTextView tvShare;

  @NonNull
  public final LottieAnimationView lavRain;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final ImageView ivStart;

  /**
   * leftLine and rightLine are typed as plain View, so any view class can stand in those places in
   * the layout.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView moneyLeftTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final ShapeRecyclerView recycler;

  @NonNull
  public final View rightLine;

  @NonNull
  public final ShapeTextView tvExchange;

  @NonNull
  public final ImageView smallBg;

  @NonNull
  public final LottieAnimationView lavCoin;

  @NonNull
  public final ImageView ivHun;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView timeDescTv;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ShapeTextView tvWithdraw;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final ShapeTextView tvTip;

  /**
   * Each parameter is copied into the field of the same name. Order must match the subclass's
   * call, because many parameters share a type and a swap would still compile.
   */
  protected FragmentRedEnvelopRainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatarIv, ImageView ivIcon, ShapeTextView chanceNumTv, ShapeTextView tvShare, LottieAnimationView lavRain, FrameLayout flStatusBar, ImageView ivStart, View leftLine, TextView tvMoneyDesc, TextView moneyLeftTv, TextView moneyTv, TextView nickNameTv, ShapeRecyclerView recycler, View rightLine, ShapeTextView tvExchange, ImageView smallBg, LottieAnimationView lavCoin, ImageView ivHun, TextView tvRule, TextView tvTitle, TextView timeDescTv, ImageView topBg, ShapeTextView tvWithdraw, TextView tvTaskTitle, ShapeTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.ivIcon = ivIcon;
    this.chanceNumTv = chanceNumTv;
    this.tvShare = tvShare;
    this.lavRain = lavRain;
    this.flStatusBar = flStatusBar;
    this.ivStart = ivStart;
    this.leftLine = leftLine;
    this.tvMoneyDesc = tvMoneyDesc;
    this.moneyLeftTv = moneyLeftTv;
    this.moneyTv = moneyTv;
    this.nickNameTv = nickNameTv;
    this.recycler = recycler;
    this.rightLine = rightLine;
    this.tvExchange = tvExchange;
    this.smallBg = smallBg;
    this.lavCoin = lavCoin;
    this.ivHun = ivHun;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.timeDescTv = timeDescTv;
    this.topBg = topBg;
    this.tvWithdraw = tvWithdraw;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentRedEnvelopRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedEnvelopRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedEnvelopRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_red_envelop_rain through inflateInternal and casts the binding it
    // returns.
    return (FragmentRedEnvelopRainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_red_envelop_rain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRedEnvelopRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return (FragmentRedEnvelopRainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_red_envelop_rain, null, false, component);
  }

  public static FragmentRedEnvelopRainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedEnvelopRainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the base bind call and casts the binding it returns.
    return (FragmentRedEnvelopRainBinding)bind(component, view, R.layout.fragment_red_envelop_rain);
  }

  /**
   * Left for the concrete subclass to implement; the parameter accepts null.
   */
  public abstract void setViewModel(@Nullable RedEnvelopRainFragment.ClickHandler viewModel);
}
