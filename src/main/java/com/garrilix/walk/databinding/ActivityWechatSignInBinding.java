/*
 * Holds typed references to the views of the activity_wechat_sign_in layout and offers the static
 * ways to get one. The constructor only stores the views handed to it; a concrete subclass finds
 * them in the inflated tree and passes them in a fixed order. Every inflate overload ends in
 * inflateInternal with this layout id, and bind wraps a view already inflated from the same
 * layout. The overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_wechat_sign_in.
 */
public abstract class ActivityWechatSignInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAgreeProtocol;

  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  @NonNull
  public final androidx.constraintlayout.widget.Group gpAgreeProtocol;

  @NonNull
  public final com.hjq.shape.layout.ShapeLinearLayout llWechat;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView tvFinish;

  @NonNull
  public final android.widget.TextView tvProtocolName;

  /**
   * Each view is assigned by its parameter position, so a subclass must pass views in exactly this
   * order. Two swapped TextViews would land in the wrong fields without any error.
   */
  protected ActivityWechatSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbAgreeProtocol,
      android.widget.FrameLayout flTranslucent,
      androidx.constraintlayout.widget.Group gpAgreeProtocol,
      com.hjq.shape.layout.ShapeLinearLayout llWechat,
      android.widget.TextView textView3,
      android.widget.TextView textView5,
      android.widget.TextView tvFinish,
      android.widget.TextView tvProtocolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreeProtocol = cbAgreeProtocol;
    this.flTranslucent = flTranslucent;
    this.gpAgreeProtocol = gpAgreeProtocol;
    this.llWechat = llWechat;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvFinish = tvFinish;
    this.tvProtocolName = tvProtocolName;
  }

  @NonNull
  public static ActivityWechatSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies the
    // layout parameters of the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatSignInBinding>inflateInternal(inflater, R.layout.activity_wechat_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWechatSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root layout_ attributes have nothing to resolve against, so the
    // caller supplies layout parameters when adding the view.
    return ViewDataBinding.<ActivityWechatSignInBinding>inflateInternal(inflater, R.layout.activity_wechat_sign_in, null, false, component);
  }

  public static ActivityWechatSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so it is meant only for the root view of
    // activity_wechat_sign_in.
    return (ActivityWechatSignInBinding)bind(component, view, R.layout.activity_wechat_sign_in);
  }
}
