/*
 * Defines the typed holder for the reward-account dialog layout. It gives callers direct fields
 * for the root ConstraintLayout, the two Groups, two icons and two text views. The bindable red
 * and exp values change only through abstract setters, which DialogRewardAccountBindingImpl
 * implements by marking dirty bits and rebinding the text views. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_reward_account, and passes
 * DataBindingUtil's default component when the caller gives none.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class DialogRewardAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Group groupExp;

  @NonNull
  public final Group groupRed;

  @NonNull
  public final AppCompatImageView expIcon;

  @NonNull
  public final AppCompatImageView redIcon;

  @NonNull
  public final AppCompatTextView expText;

  @NonNull
  public final AppCompatTextView redText;

  @Bindable
  protected String red;

  /**
   * Boxed so it can be null. When bindings run, it becomes the format argument of the exp text
   * resource.
   */
  @Bindable
  protected Integer exp;

  /**
   * Receives the views found by the layout scan in a fixed argument order and keeps the seven that
   * are exposed as fields. The component, the root and the local observable-field count go to
   * ViewDataBinding.
   */
  protected DialogRewardAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group groupExp, Group groupRed, AppCompatImageView expIcon,
      AppCompatImageView leftRingIcon, AppCompatImageView redIcon,
      AppCompatImageView rightRingIcon, AppCompatTextView expText, AppCompatTextView redText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.groupExp = groupExp;
    this.groupRed = groupRed;
    this.expIcon = expIcon;
    this.redIcon = redIcon;
    this.expText = expText;
    this.redText = redText;
  }

  public abstract void setRed(@Nullable String red);

  public abstract void setExp(@Nullable Integer exp);

  /**
   * root supplies layout parameters, and it becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static DialogRewardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRewardAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardAccountBinding>inflateInternal(inflater, R.layout.dialog_reward_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRewardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardAccountBinding>inflateInternal(inflater, R.layout.dialog_reward_account, null, false, component);
  }

  @Deprecated
  public static DialogRewardAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a dialog_reward_account layout, and casts the result to
    // this type.
    return (DialogRewardAccountBinding)bind(component, view, R.layout.dialog_reward_account);
  }
}
