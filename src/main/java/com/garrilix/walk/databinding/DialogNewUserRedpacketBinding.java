/*
 * Abstract base for the binding of R.layout.dialog_new_user_redpacket that exposes three TextViews
 * as public fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Every bind overload casts the result of ViewDataBinding.bind for a view that already
 * exists. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * The subclass resolves the views and hands them up through the protected constructor.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class DialogNewUserRedpacketBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView notCollectTv;

  @NonNull
  public final TextView withdrawTipTv;

  /**
   * The subclass must pass views in exactly this order. Several parameters share the TextView
   * type, so a swapped argument would still compile and bind the wrong view.
   */
  protected DialogNewUserRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout acceptLay, TextView acceptTv, AppCompatTextView btnTv, TextView notCollectTv,
      TextView coinTv, ImageView doubleIcon, RelativeLayout doubleLay,
      LinearLayout doubleLinearLay, FrameLayout flAd, TextView hintTv, RelativeLayout redLayout,
      TextView withdrawTipTv, LinearLayout txTipsLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notCollectTv = notCollectTv;
    this.hintTv = hintTv;
    this.withdrawTipTv = withdrawTipTv;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogNewUserRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserRedpacketBinding>inflateInternal(inflater, R.layout.dialog_new_user_redpacket, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogNewUserRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewUserRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserRedpacketBinding>inflateInternal(inflater, R.layout.dialog_new_user_redpacket, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from dialog_new_user_redpacket.
   */
  public static DialogNewUserRedpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserRedpacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewUserRedpacketBinding)bind(component, view, R.layout.dialog_new_user_redpacket);
  }
}
