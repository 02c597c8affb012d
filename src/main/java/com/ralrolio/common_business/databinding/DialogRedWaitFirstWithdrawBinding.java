/*
 * Declares the view references of the dialog_red_wait_first_withdraw layout. It has seventeen
 * views: text views, image views, shape-drawn views and backgrounds, a rounded avatar image, a
 * divider view and a frame container. It also provides static inflate and bind entry points for
 * the layout. The overloads without a component argument use DataBindingUtil's default component
 * and forward to deprecated overloads. Those overloads pass this layout's resource id to
 * ViewDataBinding.inflateInternal or bind, which create the concrete binding. The public final
 * fields are set once in the protected constructor and are the only way this class exposes the
 * views.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;

/**
 * Binding for R.layout.dialog_red_wait_first_withdraw.
 */
public abstract class DialogRedWaitFirstWithdrawBinding extends ViewDataBinding {
  /**
   * A custom rounded image view, so code that casts it to a plain ImageView subtype must keep this
   * class.
   */
  @NonNull
  public final com.garrilix.common.widget.RoundedImageView avatarIv;

  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView ensureTv;

  /**
   * gray and green have the same type. Only the constructor's parameter order tells them apart.
   */
  @NonNull
  public final com.hjq.shape.view.ShapeView gray;

  @NonNull
  public final android.widget.TextView payTipTv;

  @NonNull
  public final com.hjq.shape.view.ShapeView green;

  @NonNull
  public final android.widget.TextView moneyTv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout shapeBgView;

  @NonNull
  public final android.widget.TextView countdownTv;

  @NonNull
  public final android.widget.TextView accountNoticeTv;

  @NonNull
  public final com.hjq.shape.view.ShapeView topBgView;

  @NonNull
  public final android.widget.TextView wxTv;

  @NonNull
  public final android.widget.TextView descTv;

  @NonNull
  public final android.widget.FrameLayout ttAdContainer;

  @NonNull
  public final android.widget.TextView unitTv;

  @NonNull
  public final com.hjq.shape.view.ShapeView viewBg;

  /**
   * Arguments are stored in exactly this order. Several share a type: TextViews such as payTipTv,
   * moneyTv, countdownTv, accountNoticeTv, wxTv, descTv and unitTv, and ShapeViews such as gray,
   * green, topBgView and viewBg. A subclass that swaps two of them would compile but bind each
   * field to the other view. Views of a distinct type, such as closeIv or ttAdContainer, would
   * fail to compile if misplaced.
   */
  protected DialogRedWaitFirstWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garrilix.common.widget.RoundedImageView avatarIv,
      android.widget.ImageView closeIv,
      com.hjq.shape.view.ShapeTextView ensureTv,
      com.hjq.shape.view.ShapeView gray,
      android.widget.TextView payTipTv,
      com.hjq.shape.view.ShapeView green,
      android.widget.TextView moneyTv,
      android.view.View line,
      com.hjq.shape.layout.ShapeConstraintLayout shapeBgView,
      android.widget.TextView countdownTv,
      android.widget.TextView accountNoticeTv,
      com.hjq.shape.view.ShapeView topBgView,
      android.widget.TextView wxTv,
      android.widget.TextView descTv,
      android.widget.FrameLayout ttAdContainer,
      android.widget.TextView unitTv,
      com.hjq.shape.view.ShapeView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.closeIv = closeIv;
    this.ensureTv = ensureTv;
    this.gray = gray;
    this.payTipTv = payTipTv;
    this.green = green;
    this.moneyTv = moneyTv;
    this.line = line;
    this.shapeBgView = shapeBgView;
    this.countdownTv = countdownTv;
    this.accountNoticeTv = accountNoticeTv;
    this.topBgView = topBgView;
    this.wxTv = wxTv;
    this.descTv = descTv;
    this.ttAdContainer = ttAdContainer;
    this.unitTv = unitTv;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DialogRedWaitFirstWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component so callers only choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedWaitFirstWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With a null
    // root, nothing is attached.
    return ViewDataBinding.<DialogRedWaitFirstWithdrawBinding>inflateInternal(inflater, R.layout.dialog_red_wait_first_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedWaitFirstWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedWaitFirstWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attach, so the returned root view is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<DialogRedWaitFirstWithdrawBinding>inflateInternal(inflater, R.layout.dialog_red_wait_first_withdraw, null, false, component);
  }

  public static DialogRedWaitFirstWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedWaitFirstWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the helper choose the binding class. The cast assumes the view was
    // inflated from this layout.
    return (DialogRedWaitFirstWithdrawBinding)bind(component, view, R.layout.dialog_red_wait_first_withdraw);
  }
}
