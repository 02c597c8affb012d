/*
 * Holds the views of the countdown dialog layout and provides inflate and bind entry points, all
 * keyed to dialog_count_down. Overloads without a component fall back to DataBindingUtil's default
 * component. No bindable variable is declared, so callers set the texts on the exposed views
 * directly.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.garrilix.walk.R;

public abstract class DialogCountDownBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor receives seven views in layout order. Only container, contentText, timeText
   * and titleText become public fields.
   */
  protected DialogCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTv, RelativeLayout container, CountdownView countdownCc, TextView contentText,
      TextView timeText, TextView titleText, RelativeLayout layoutCountdownRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the dialog view is added to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<DialogCountDownBinding>inflateInternal(inflater, R.layout.dialog_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached root view.
    return ViewDataBinding.<DialogCountDownBinding>inflateInternal(inflater, R.layout.dialog_count_down, null, false, component);
  }

  public static DialogCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_count_down.
    return (DialogCountDownBinding)bind(component, view, R.layout.dialog_count_down);
  }
}
