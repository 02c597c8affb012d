/*
 * Typed holder for the views of the login screen layout, plus static factories that produce it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_login, and
 * both bind overloads end in ViewDataBinding.bind with the same layout id. The data binding
 * library then constructs the concrete subclass registered for that layout. Overloads without a
 * component argument take DataBindingUtil.getDefaultComponent(). The subclass locates the views
 * and passes them to the protected constructor, which keeps some of them as public final fields
 * for callers to read.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.DrawableCenterTextView;
import com.garrilix.walk.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreeProtocolCheckBox;

  @NonNull
  public final DrawableCenterTextView centerTextView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Group agreeProtocolGroup;

  @NonNull
  public final ShapeConstraintLayout wechatLoginLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView jumpText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView protocolNameText;

  @NonNull
  public final ShapeTextView tagText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final Group wechatLoginGroup;

  @NonNull
  public final FrameLayout statusBarLayout;

  /**
   * _localFieldCount tells the base class how many observable local fields to track, and the
   * subclass passes 0. The parameters are positional, so reordering them means changing the
   * matching argument list and casts in ActivityLoginBindingImpl as well.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreeProtocolCheckBox, DrawableCenterTextView centerTextView,
      FrameLayout adContainer, FrameLayout statusBarLayout, Group agreeProtocolGroup,
      Group wechatLoginGroup, AppCompatImageView backgroundTopImage,
      ShapeConstraintLayout wechatLoginLayout, ShapeableImageView headImage,
      ShapeImageView wechatLoginImage, AppCompatTextView titleText, AppCompatTextView jumpText,
      AppCompatTextView balanceText, AppCompatTextView protocolNameText, ShapeTextView tagText,
      AppCompatTextView extraText, TextView tipText, AppCompatTextView wechatLoginText, View lineView,
      View lineFiveView, View lineFourView, View lineThreeView, View lineTwoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeProtocolCheckBox = agreeProtocolCheckBox;
    this.centerTextView = centerTextView;
    this.adContainer = adContainer;
    this.statusBarLayout = statusBarLayout;
    this.agreeProtocolGroup = agreeProtocolGroup;
    this.wechatLoginGroup = wechatLoginGroup;
    this.wechatLoginLayout = wechatLoginLayout;
    this.titleText = titleText;
    this.jumpText = jumpText;
    this.balanceText = balanceText;
    this.protocolNameText = protocolNameText;
    this.tagText = tagText;
    this.tipText = tipText;
  }

  /**
   * Shortcut for bind(view, component) with the default component. The view is expected to be the
   * root of an inflated activity_login layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, which inflates with a null parent and
    // attachToRoot false. The caller must therefore attach the returned root itself, for example
    // through setContentView(binding.getRoot()).
    return (ActivityLoginBinding)inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the parent supply layout params, while
    // attaching stays with the caller, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login and wraps it in the binding class
    // registered for that layout id, so the object returned is the concrete Impl.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_login resolving to an ActivityLoginBinding subclass
    // when ViewDataBinding.bind looks up the binding for that id.
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
