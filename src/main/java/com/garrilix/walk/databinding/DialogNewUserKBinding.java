/*
 * Declares the view holder for the dialog_new_user_k layout: static inflate and bind methods pass
 * that layout id to ViewDataBinding, which returns a concrete instance, and the constructor keeps
 * three of the views it receives. There are no bindable variables or setters, so callers reach the
 * layout only through tvPrimary, tvSubtitle, tvSecondary and the root view that ViewDataBinding
 * holds.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.DrawableCenterTextView;
import com.garrilix.walk.R;

public abstract class DialogNewUserKBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvPrimary;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final ShapeTextView tvSecondary;

  /**
   * Receives thirteen views, including two Barriers, but keeps only tvPrimary, tvSubtitle and
   * tvSecondary; tvAction, tvAction1, ivClose and the rest are passed and then dropped.
   */
  protected DialogNewUserKBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrier2, ConstraintLayout clRoot, AppCompatImageView ivIcon2,
      AppCompatTextView tvTitle, ShapeTextView tvPrimary, ShapeFrameLayout flContainer,
      ShapeTextView tvAction, ImageView ivClose, AppCompatImageView ivIcon,
      AppCompatTextView tvSubtitle, ShapeTextView tvSecondary,
      DrawableCenterTextView tvAction1) {
    // _localFieldCount is the number of observable fields the binding tracks, passed straight
    // through.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrimary = tvPrimary;
    this.tvSubtitle = tvSubtitle;
    this.tvSecondary = tvSecondary;
  }

  @NonNull
  public static DialogNewUserKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether root becomes
    // the parent or only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_new_user_k and returns the binding made for that
    // layout.
    return ViewDataBinding.<DialogNewUserKBinding>inflateInternal(inflater, R.layout.dialog_new_user_k, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserKBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no parent layout params until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserKBinding>inflateInternal(inflater, R.layout.dialog_new_user_k, null, false, component);
  }

  public static DialogNewUserKBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_new_user_k, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserKBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding.
    return (DialogNewUserKBinding)bind(component, view, R.layout.dialog_new_user_k);
  }
}
