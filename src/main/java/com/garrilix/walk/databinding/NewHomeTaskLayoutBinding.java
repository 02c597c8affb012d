/*
 * Declares the typed view holder for new_home_task_layout, with bind and inflate entry points that
 * wrap an existing view or inflate the layout resource. Both use DataBindingUtil's default
 * component unless one is passed, and cast the base class's result to this type. The constructor
 * receives nineteen views by position but stores only claimText and container.
 * NewHomeTaskLayoutBindingImpl supplies those views and writes the claim text.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.R;

public abstract class NewHomeTaskLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; this is the only view whose text the subclass sets.
   */
  @NonNull
  public final TextView claimText;

  @NonNull
  public final RelativeLayout container;

  /**
   * Arguments are matched by position, so this order must stay in step with the subclass's casts.
   * Views such as button, pbFinishProgress or tvTime are accepted but not stored, and cannot be
   * reached through this type.
   */
  protected NewHomeTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView button, ImageView buttonIcon, RelativeLayout buttonLayout,
      RelativeLayout buttonLay, TextView buttonTips, ConstraintLayout clFinishProgress,
      TextView claimText, TextView detailContent, View divider, ImageView icon,
      ProgressBar pbFinishProgress, ImageView rewardIconIV, RelativeLayout container,
      ShapeRelativeLayout shapeRl, ImageView tagIcon, TextView taskGoldNumberTV, TextView title,
      TextView tvFinishProgress, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimText = claimText;
    this.container = container;
  }

  public static NewHomeTaskLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewHomeTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for new_home_task_layout is this type or a subclass of
    // it.
    return (NewHomeTaskLayoutBinding)bind(component, view, R.layout.new_home_task_layout);
  }

  @NonNull
  public static NewHomeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewHomeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a parent
    // itself.
    return (NewHomeTaskLayoutBinding)inflateInternal(inflater, R.layout.new_home_task_layout, null, false, component);
  }

  @NonNull
  public static NewHomeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewHomeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params are applied to the inflated root; attachToRoot decides
    // whether it is also added.
    return (NewHomeTaskLayoutBinding)inflateInternal(inflater, R.layout.new_home_task_layout, root, attachToRoot, component);
  }
}
