/*
 * Keeps typed references to five views of layout_top_reward: a ProgressBar, a status-bar
 * FrameLayout, a ConstraintLayout Group and two texts for level and money. No variables are held.
 * Each static inflate or bind method ends in ViewDataBinding with R.layout.layout_top_reward, and
 * callers set the views through these fields.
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
 * Binding for R.layout.layout_top_reward.
 */
public abstract class LayoutTopRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar expProgressBar;

  @NonNull
  public final android.widget.FrameLayout flStatusBar;

  /**
   * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
   * references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group gpExp;

  @NonNull
  public final android.widget.TextView levelText;

  @NonNull
  public final android.widget.TextView moneyText;

  /**
   * levelText and moneyText share a type, so passing them swapped compiles and each value lands in
   * the other view.
   */
  protected LayoutTopRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar expProgressBar,
      android.widget.FrameLayout flStatusBar,
      androidx.constraintlayout.widget.Group gpExp,
      android.widget.TextView levelText,
      android.widget.TextView moneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expProgressBar = expProgressBar;
    this.flStatusBar = flStatusBar;
    this.gpExp = gpExp;
    this.levelText = levelText;
    this.moneyText = moneyText;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies LayoutParams.
   */
  @NonNull
  public static LayoutTopRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopRewardBinding>inflateInternal(inflater, R.layout.layout_top_reward, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's layout_ attributes are dropped until the view is added to a
   * container.
   */
  @NonNull
  public static LayoutTopRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopRewardBinding>inflateInternal(inflater, R.layout.layout_top_reward, null, false, component);
  }

  /**
   * The view must be the root inflated from layout_top_reward.
   */
  public static LayoutTopRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTopRewardBinding)bind(component, view, R.layout.layout_top_reward);
  }
}
