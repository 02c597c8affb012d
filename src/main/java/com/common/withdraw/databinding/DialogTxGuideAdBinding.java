/*
 * Binding entry point for the dialog_tx_guide_ad layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id and returns the
 * result as this type. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads, so callers
 * normally use only the short forms.
 */
package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;

public abstract class DialogTxGuideAdBinding extends ViewDataBinding {
  protected DialogTxGuideAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogLay, ImageView iconIv, TextView moneyTv, ProgressBar progress,
      TextView txDesTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTxGuideAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up on each call rather than stored, so whatever component is
    // current at inflation time is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTxGuideAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that belongs to no hierarchy, and the
    // layout_ attributes on that root are not applied.
    return ViewDataBinding.<DialogTxGuideAdBinding>inflateInternal(inflater, R.layout.dialog_tx_guide_ad, null, false, component);
  }

  @NonNull
  public static DialogTxGuideAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the inflated root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTxGuideAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTxGuideAdBinding>inflateInternal(inflater, R.layout.dialog_tx_guide_ad, root, attachToRoot, component);
  }

  public static DialogTxGuideAdBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from dialog_tx_guide_ad for the cast in the
    // component overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTxGuideAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTxGuideAdBinding)bind(component, view, R.layout.dialog_tx_guide_ad);
  }
}
