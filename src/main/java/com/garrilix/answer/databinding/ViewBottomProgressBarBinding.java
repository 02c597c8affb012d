/*
 * Abstract data-binding type for the view_bottom_progress_bar layout, exposing a ProgressBar and
 * three text views as public final fields set by the subclass constructor. The layout has no bound
 * expressions, so nothing in this binding writes to these views. Static factories inflate
 * R.layout.view_bottom_progress_bar or bind an existing view, and the short overloads pass
 * DataBindingUtil's default component to the component-taking variants.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.common.widget.StrokeTextView;

public abstract class ViewBottomProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView passNumText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StrokeTextView progressValueText;

  @NonNull
  public final AppCompatTextView rentTimeText;

  /**
   * pbPass, tvPassNum, tvProgressValue and tvRentTime are stored as progressBar, passNumText,
   * progressValueText and rentTimeText.
   */
  protected ViewBottomProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbPass, AppCompatTextView tvPassNum,
      StrokeTextView tvProgressValue, AppCompatTextView tvRentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = pbPass;
    this.passNumText = tvPassNum;
    this.progressValueText = tvProgressValue;
    this.rentTimeText = tvRentTime;
  }

  public static ViewBottomProgressBarBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from view_bottom_progress_bar.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottomProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomProgressBarBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ViewBottomProgressBarBinding>inflateInternal(inflater, R.layout.view_bottom_progress_bar, 
      root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBottomProgressBarBinding inflateWithoutParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view has no parent yet.
    return ViewDataBinding.<ViewBottomProgressBarBinding>inflateInternal(inflater, R.layout.view_bottom_progress_bar, 
      null, false, component);
  }

  @Deprecated
  public static ViewBottomProgressBarBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind returns a ViewDataBinding, which is cast here to this type.
    return (ViewBottomProgressBarBinding)bind(component, view, R.layout.view_bottom_progress_bar);
  }

  @NonNull
  public static ViewBottomProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
