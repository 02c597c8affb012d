/*
 * Declares the typed binding for the dialog_home_float layout and exposes its root, close button,
 * title, content container and list to callers. Callers obtain the binding through the static
 * inflate or bind factories. The factories without a component argument add DataBindingUtil's
 * default component and forward to the overload that passes R.layout.dialog_home_float to
 * ViewDataBinding, and a subclass supplies the views through the constructor.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.walk.R;

public abstract class DialogHomeFloatBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout contentLay;

  /**
   * The list view is exposed for callers to configure; this class sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView listRv;

  /**
   * Parameters follow the layout's view order, and five of them are stored in the public fields.
   */
  protected DialogHomeFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout rootLayout, ImageView closeIv, TextView titleTv,
      FrameLayout contentLay, RecyclerView listRv, ImageView extraIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeIv = closeIv;
    this.titleTv = titleTv;
    this.contentLay = contentLay;
    this.listRv = listRv;
  }

  @NonNull
  public static DialogHomeFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeFloatBinding>inflateInternal(inflater, R.layout.dialog_home_float, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeFloatBinding>inflateInternal(inflater, R.layout.dialog_home_float, null, false, component);
  }

  public static DialogHomeFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a dialog_home_float layout; the layout id selects the binding
    // that ViewDataBinding builds.
    return (DialogHomeFloatBinding)bind(component, view, R.layout.dialog_home_float);
  }
}
