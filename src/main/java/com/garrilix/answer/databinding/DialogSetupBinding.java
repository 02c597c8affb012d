/*
 * Gives typed access to the dialog_setup layout: three views as final fields, plus the
 * voiceEnabled and listener variables, whose setters are abstract and supplied by the layout's
 * implementation. Instances come from the static inflate methods, which inflate dialog_setup, or
 * from bind, which wraps a view already inflated from it. The one-argument versions pass
 * DataBindingUtil's default component.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

/**
 * Binding for R.layout.dialog_setup.
 */
public abstract class DialogSetupBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView confirmText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView voiceText;

  @NonNull
  public final com.garrilix.common.widget.StrokeTextView tvTitle;

  /**
   * Nullable Boolean; it stays null until setVoiceEnabled is called.
   */
  @Bindable
  protected java.lang.Boolean voiceEnabled;

  @Bindable
  protected com.garrilix.answer.mvvm.ui.dialog.SetupDialog.SetupDialogListener listener;

  /**
   * The three views are stored in the order the implementation passes them, which follows its
   * bindings array.
   */
  protected DialogSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView confirmText,
      androidx.appcompat.widget.AppCompatTextView voiceText,
      com.garrilix.common.widget.StrokeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.voiceText = voiceText;
    this.tvTitle = tvTitle;
  }

  public abstract void setVoiceEnabled(@Nullable java.lang.Boolean voiceEnabled);

  @Nullable
  public java.lang.Boolean getVoiceEnabled() {
    return voiceEnabled;
  }

  public abstract void setListener(@Nullable com.garrilix.answer.mvvm.ui.dialog.SetupDialog.SetupDialogListener listener);

  @Nullable
  public com.garrilix.answer.mvvm.ui.dialog.SetupDialog.SetupDialogListener getListener() {
    return listener;
  }

  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument version, both with R.layout.dialog_setup
    // fixed.
    return ViewDataBinding.<DialogSetupBinding>inflateInternal(inflater, R.layout.dialog_setup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the inflated view without a parent; the caller attaches it,
    // for example as a dialog's content.
    return ViewDataBinding.<DialogSetupBinding>inflateInternal(inflater, R.layout.dialog_setup, null, false, component);
  }

  public static DialogSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_setup, since that layout id is what picks the
    // binding.
    return (DialogSetupBinding)bind(component, view, R.layout.dialog_setup);
  }
}
