/*
 * Gives typed access to the dialog_energy_over layout: four views as final fields, and two
 * bindable variables (freeEnergy and eventHandler) whose setters are left to the implementation
 * for this layout. The static inflate and bind methods either inflate the layout or wrap an
 * already inflated view, and they fall back to DataBindingUtil's default component when none is
 * passed. Callers set the variables after getting the binding, and the getters return whatever was
 * last stored.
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
 * Binding for R.layout.dialog_energy_over.
 */
public abstract class DialogEnergyOverBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView freeEnergyButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEnergyOver;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddEnergyNum;

  @NonNull
  public final com.garrilix.common.widget.StrokeTextView tvTitle;

  /**
   * Boxed Boolean, so it can be null as well as true or false until a value is set.
   */
  @Bindable
  protected java.lang.Boolean freeEnergy;

  @Bindable
  protected com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog.EnergyOverListener eventHandler;

  /**
   * The views arrive in the order the implementation casts them from its bindings array; swapping
   * two arguments would store a view in the wrong field.
   */
  protected DialogEnergyOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView freeEnergyButton,
      androidx.appcompat.widget.AppCompatImageView ivEnergyOver,
      androidx.appcompat.widget.AppCompatTextView tvAddEnergyNum,
      com.garrilix.common.widget.StrokeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeEnergyButton = freeEnergyButton;
    this.ivEnergyOver = ivEnergyOver;
    this.tvAddEnergyNum = tvAddEnergyNum;
    this.tvTitle = tvTitle;
  }

  public abstract void setFreeEnergy(@Nullable java.lang.Boolean freeEnergy);

  @Nullable
  public java.lang.Boolean getFreeEnergy() {
    return freeEnergy;
  }

  public abstract void setEventHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog.EnergyOverListener eventHandler);

  @Nullable
  public com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog.EnergyOverListener getEventHandler() {
    return eventHandler;
  }

  @NonNull
  public static DialogEnergyOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnergyOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so inflateInternal always builds the binding for
    // dialog_energy_over.
    return ViewDataBinding.<DialogEnergyOverBinding>inflateInternal(inflater, R.layout.dialog_energy_over, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnergyOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnergyOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout params on the root element have nothing to apply to, and the
    // view is left unattached.
    return ViewDataBinding.<DialogEnergyOverBinding>inflateInternal(inflater, R.layout.dialog_energy_over, null, false, component);
  }

  public static DialogEnergyOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnergyOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_energy_over; the layout id passed along is what selects this
    // binding type before the cast.
    return (DialogEnergyOverBinding)bind(component, view, R.layout.dialog_energy_over);
  }
}
