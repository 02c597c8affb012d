/*
 * Declares the views and bindable variables for the dialog_fill_receiver_info layout, plus static
 * factories that either inflate that layout or attach to an already inflated root. The view fields
 * are final and filled once by the constructor. viewModel and eventHandler are set later through
 * the abstract setters, which DialogFillReceiverInfoBindingImpl implements to schedule a rebind.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.FillReceiverInfoDialog;
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogFillReceiverInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etBindCodeName;

  @NonNull
  public final AppCompatEditText etBindCodePhone;

  @NonNull
  public final AppCompatEditText idcard;

  @NonNull
  public final AppCompatImageView ivFillReceiverInfoDismiss;

  @NonNull
  public final StrokeTextView tvBindCodeConfirm2;

  /**
   * Supplies the three LiveData strings that are shown in the edit fields and written back from
   * them.
   */
  @Bindable
  protected AnswerHomeViewModel viewModel;

  /**
   * Receives close and submit taps; while it is null, taps are ignored.
   */
  @Bindable
  protected FillReceiverInfoDialog.FillReceiverListener eventHandler;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 3 for its three LiveData values.
   */
  protected DialogFillReceiverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etBindCodeName, AppCompatEditText etBindCodePhone, AppCompatEditText idcard,
      AppCompatImageView ivBg, AppCompatImageView ivFillReceiverInfoDismiss,
      StrokeTextView tvBindCodeConfirm2, AppCompatTextView tvHeiheihei,
      AppCompatTextView tvHeiheihei1, AppCompatTextView tvHeiheihei2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBindCodeName = etBindCodeName;
    this.etBindCodePhone = etBindCodePhone;
    this.idcard = idcard;
    this.ivFillReceiverInfoDismiss = ivFillReceiverInfoDismiss;
    this.tvBindCodeConfirm2 = tvBindCodeConfirm2;
  }

  public abstract void setViewModel(@Nullable AnswerHomeViewModel viewModel);

  public abstract void setEventHandler(@Nullable FillReceiverInfoDialog.FillReceiverListener eventHandler);

  @NonNull
  public static DialogFillReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFillReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFillReceiverInfoBinding>inflateInternal(inflater, R.layout.dialog_fill_receiver_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFillReceiverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFillReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<DialogFillReceiverInfoBinding>inflateInternal(inflater, R.layout.dialog_fill_receiver_info, null, false, component);
  }

  /**
   * Expects the root view of an already inflated dialog_fill_receiver_info layout; nothing is
   * inflated here.
   */
  public static DialogFillReceiverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFillReceiverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFillReceiverInfoBinding)bind(component, view, R.layout.dialog_fill_receiver_info);
  }
}
