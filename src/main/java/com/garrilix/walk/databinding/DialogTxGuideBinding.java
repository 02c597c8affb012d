/*
 * Binding surface for the dialog_tx_guide layout. Of the six views its constructor receives, it
 * keeps only mainText, as a public final field. The static inflate and bind methods load that
 * layout or attach to an existing view of it, and supply the default binding component when the
 * caller passes none.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.walk.R;

public abstract class DialogTxGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainText;

  protected DialogTxGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnIv, ImageView closeIv, TextView mainText, RelativeLayout dialogLay,
      LottieAnimationView dialogTxGuideDialog, LinearLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    // mainText must be assigned here, because the subclass clears its tag and sets its text right
    // after this constructor returns.
    this.mainText = mainText;
  }

  @NonNull
  public static DialogTxGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTxGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTxGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTxGuideBinding>inflateInternal(inflater, R.layout.dialog_tx_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTxGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the returned binding's root is detached and must be
    // added by the caller.
    return ViewDataBinding.<DialogTxGuideBinding>inflateInternal(inflater, R.layout.dialog_tx_guide, null, false, component);
  }

  public static DialogTxGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTxGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for dialog_tx_guide is of this type.
    return (DialogTxGuideBinding)bind(component, view, R.layout.dialog_tx_guide);
  }
}
