/*
 * Binding surface for the dialog_tx_guide_ad layout that exposes no views and no variables: the
 * constructor accepts five views but hands only the root and the field count to ViewDataBinding.
 * The static methods either inflate that layout, with or without a parent, or bind a view already
 * inflated from it. When no binding component is given, they fill in the default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class DialogTxGuideAdBinding extends ViewDataBinding {
  protected DialogTxGuideAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogLay, ImageView iconIv, TextView moneyTv, ProgressBar progress,
      TextView txDesTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTxGuideAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTxGuideAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload with the default component, so the layout id is written
    // only in the deprecated overloads and in bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTxGuideAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTxGuideAdBinding>inflateInternal(inflater, R.layout.dialog_tx_guide_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTxGuideAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, any layout params that a parent would supply are not applied, and the
    // caller must attach the returned root itself.
    return ViewDataBinding.<DialogTxGuideAdBinding>inflateInternal(inflater, R.layout.dialog_tx_guide_ad, null, false, component);
  }

  public static DialogTxGuideAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTxGuideAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding registered for dialog_tx_guide_ad is of this type.
    return (DialogTxGuideAdBinding)bind(component, view, R.layout.dialog_tx_guide_ad);
  }
}
