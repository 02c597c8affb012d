/*
 * Declares the data-binding type for the finish task dialog layout. It holds two bindable values,
 * an Integer type and a FinishTaskDialog.FinishTaskInfo, and a subclass supplies both setters.
 * Callers obtain an instance through the inflate or bind overloads. These route to ViewDataBinding
 * with R.layout.dialog_finish_task, using DataBindingUtil's default component when none is passed,
 * and the caller then sets the two values.
 */
package com.garrilix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.R;
import com.garrilix.common.dialog.FinishTaskDialog;

public abstract class DialogFinishTaskBinding extends ViewDataBinding {
  /**
   * May be null. It is read back through getType.
   */
  @Bindable
  protected Integer type;

  /**
   * There is no getter here, so outside code cannot read it back. Only subclasses and classes in
   * this package can read it.
   */
  @Bindable
  protected FinishTaskDialog.FinishTaskInfo finishTaskInfo;

  /**
   * rootLay is accepted but not stored in a field.
   */
  protected DialogFinishTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLay) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Integer getType() {
    return type;
  }

  public abstract void setType(@Nullable Integer type);

  public abstract void setFinishTaskInfo(
      @Nullable FinishTaskDialog.FinishTaskInfo finishTaskInfo);

  @NonNull
  public static DialogFinishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFinishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFinishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root is used only for
    // layout parameters.
    return ViewDataBinding.<DialogFinishTaskBinding>inflateInternal(inflater, R.layout.dialog_finish_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFinishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFinishTaskBinding>inflateInternal(inflater, R.layout.dialog_finish_task, null, false, component);
  }

  public static DialogFinishTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFinishTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_finish_task layout for this cast to hold.
    return (DialogFinishTaskBinding)bind(component, view, R.layout.dialog_finish_task);
  }
}
