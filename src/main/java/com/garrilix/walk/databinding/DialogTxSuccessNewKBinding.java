/*
 * Binding surface for the dialog_tx_success_new_k layout. Its constructor receives eight views but
 * keeps none of them, passing only the root and the field count to ViewDataBinding. Callers get an
 * instance through inflate, which loads that layout optionally under a parent, or through bind,
 * which wraps a view already inflated from it. The non-deprecated forms supply the default binding
 * component.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.R;

public abstract class DialogTxSuccessNewKBinding extends ViewDataBinding {
  /**
   * Because no views are stored, code holding this type can reach them only through getRoot and
   * findViewById.
   */
  protected DialogTxSuccessNewKBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout expressContainer, ImageView icon, RelativeLayout ll2, TextView money,
      TextView oK, ShapeTextView shareBtn, TextView title, ImageView txIconIv) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTxSuccessNewKBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTxSuccessNewKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload with the default component, so both inflate routes end
    // in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTxSuccessNewKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTxSuccessNewKBinding>inflateInternal(inflater, R.layout.dialog_tx_success_new_k, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTxSuccessNewKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, leaving the caller to add the root view to a
    // container.
    return ViewDataBinding.<DialogTxSuccessNewKBinding>inflateInternal(inflater, R.layout.dialog_tx_success_new_k, null, false, component);
  }

  public static DialogTxSuccessNewKBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTxSuccessNewKBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for dialog_tx_success_new_k is of this type.
    return (DialogTxSuccessNewKBinding)bind(component, view, R.layout.dialog_tx_success_new_k);
  }
}
