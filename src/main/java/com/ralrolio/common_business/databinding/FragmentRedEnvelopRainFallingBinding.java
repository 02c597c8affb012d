/*
 * Declares the typed view fields for the falling layout and the static entry points that create a
 * binding for it. Every inflate and bind overload funnels into inflateInternal or bind with
 * R.layout.fragment_red_envelop_rain_falling. The overloads without a component argument supply
 * DataBindingUtil's default component. FragmentRedEnvelopRainFallingBindingImpl fills the fields
 * through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;
import com.ralrolio.common_business.redenveloprain.view.RedPacketClickResultView;
import com.ralrolio.common_business.redenveloprain.view.RedPacketFallingView;

public abstract class FragmentRedEnvelopRainFallingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attractWindow;

  @NonNull
  public final ImageView bgCountDown;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView ivOpen;

  @NonNull
  public final ImageView ivOpenBg2;

  @NonNull
  public final RedPacketFallingView fallingView;

  @NonNull
  public final RedPacketClickResultView resultView;

  /**
   * Holds the layout's top-level ConstraintLayout, which the concrete binding passes from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivCountDown;
  @NonNull
  public final TextView tvCountDownTip;
  @NonNull
  public final FrameLayout flContainer;

  protected FragmentRedEnvelopRainFallingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconRedBag, ImageView red3, FrameLayout flStatusBar,
      Group group, TextView leftDayTv, TextView dayTv, TextView jinbiTv, ImageView myMoneyChoosed,
      RedPacketFallingView fallingView, RedPacketClickResultView resultView,
      ConstraintLayout mboundView0, ImageView ivCountDown, TextView tvCountDownTip, FrameLayout flContainer) {
    // Views are matched to fields by parameter position, and several parameter names differ from
    // their field: leftDayTv is stored as ivClose and mboundView0 as rootView. A subclass must
    // pass its slots in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.attractWindow = iconRedBag;
    this.bgCountDown = red3;
    this.flStatusBar = flStatusBar;
    this.group = group;
    this.ivClose = leftDayTv;
    this.ivOpen = dayTv;
    this.ivOpenBg2 = myMoneyChoosed;
    this.rootView = mboundView0;
    this.fallingView = fallingView;
    this.resultView = resultView;
    this.ivCountDown = ivCountDown;
    this.tvCountDownTip = tvCountDownTip;
    this.flContainer = flContainer;
  }

  @NonNull
  public static FragmentRedEnvelopRainFallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedEnvelopRainFallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; the binding is returned
    // either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedEnvelopRainFallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always describes the falling layout.
    return ViewDataBinding.<FragmentRedEnvelopRainFallingBinding>inflateInternal(inflater, R.layout.fragment_red_envelop_rain_falling, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRedEnvelopRainFallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedEnvelopRainFallingBinding>inflateInternal(inflater, R.layout.fragment_red_envelop_rain_falling, null, false, component);
  }

  /**
   * Wraps an already inflated view in a binding instead of inflating new views.
   */
  public static FragmentRedEnvelopRainFallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedEnvelopRainFallingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from this layout.
    return (FragmentRedEnvelopRainFallingBinding)bind(component, view, R.layout.fragment_red_envelop_rain_falling);
  }
}
