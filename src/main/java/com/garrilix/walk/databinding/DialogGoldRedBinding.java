/*
 * Declares the typed binding for the dialog_gold_red layout. Five views are exposed as public
 * fields, and a GoldRedDialog.ClickHandler is held as the bindable dialog variable. Callers create
 * the binding through the static inflate or bind factories, then call setDialog so that taps can
 * reach the handler; a subclass supplies setDialog and the rebinding logic. The factories without
 * a component argument fill in DataBindingUtil's default component and forward to their
 * counterparts, which pass R.layout.dialog_gold_red to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.garrilix.walk.R;
import com.garrilix.walk.reward.dialog.GoldRedDialog;

public abstract class DialogGoldRedBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout adContainer;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatImageView confirmIv;

  @NonNull
  public final AppCompatTextView adTipTv;

  @NonNull
  public final AppCompatTextView tipTv;

  /**
   * The subclass reads this field at tap time; while it is null, taps on the bound buttons do
   * nothing.
   */
  @Bindable
  protected GoldRedDialog.ClickHandler mDialog;

  /**
   * Views arrive in the layout's constructor order; the fl, iv and tv prefixed arguments are
   * stored under the adContainer, closeIv, confirmIv, adTipTv and tipTv names.
   */
  protected DialogGoldRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ShapeFrameLayout flAdContainer, AppCompatImageView ivClose,
      AppCompatImageView ivConfirm, AppCompatImageView ivOpenCurve, AppCompatImageView ivTitle,
      AppCompatImageView ivTop, AppCompatTextView tvAdTip, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = flAdContainer;
    this.closeIv = ivClose;
    this.confirmIv = ivConfirm;
    this.adTipTv = tvAdTip;
    this.tipTv = tvTip;
  }

  /**
   * Implementations record the handler and schedule a rebind. Passing null leaves the listeners
   * attached, but they then ignore taps.
   */
  public abstract void setDialog(@Nullable GoldRedDialog.ClickHandler dialog);

  @NonNull
  public static DialogGoldRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoldRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<DialogGoldRedBinding>inflateInternal(inflater, R.layout.dialog_gold_red, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoldRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoldRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a container.
    return ViewDataBinding.<DialogGoldRedBinding>inflateInternal(inflater, R.layout.dialog_gold_red, null, false, component);
  }

  public static DialogGoldRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoldRedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a dialog_gold_red layout; the layout id tells ViewDataBinding
    // which binding to build.
    return (DialogGoldRedBinding)bind(component, view, R.layout.dialog_gold_red);
  }
}
