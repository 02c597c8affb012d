/*
 * Gives typed access to the views of the dialog_red_ad_result layout by inflating it or binding an
 * existing view. The call then goes to the data binding runtime, which returns the concrete
 * binding for this layout id. The short overloads add DataBindingUtil's default component and
 * forward to deprecated variants, which carry the layout id. Six views are kept as final fields:
 * top and bottom images, close icon, give-up text, watch-video button and auto-claim text.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogRedAdResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView giveUpTv;

  @NonNull
  public final ShapeTextView watchVideoTv;

  @NonNull
  public final TextView autoClaimTv;

  @NonNull
  public final ImageView topIv;

  /**
   * The runtime passes views in slot order. The subclass fixes which slot goes to which parameter.
   */
  protected DialogRedAdResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomIv, ImageView closeIv, TextView giveUpTv, View line,
      ShapeTextView watchVideoTv, TextView autoClaimTv, ImageView topIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIv = bottomIv;
    this.closeIv = closeIv;
    this.giveUpTv = giveUpTv;
    this.watchVideoTv = watchVideoTv;
    this.autoClaimTv = autoClaimTv;
    this.topIv = topIv;
  }

  /**
   * Pass false for attachToRoot when a dialog will add the view itself.
   */
  @NonNull
  public static DialogRedAdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root is inflated without container-based layout params.
   */
  @NonNull
  public static DialogRedAdResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedAdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_red_ad_result and lets the runtime wrap the result in its binding.
    return ViewDataBinding.<DialogRedAdResultBinding>inflateInternal(inflater, R.layout.dialog_red_ad_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRedAdResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that is not attached, because the parent is null and attach is false.
    return ViewDataBinding.<DialogRedAdResultBinding>inflateInternal(inflater, R.layout.dialog_red_ad_result, null, false, component);
  }

  /**
   * A binding already tagged on the root of the view is reused.
   */
  public static DialogRedAdResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedAdResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks this class in the runtime.
    return (DialogRedAdResultBinding)bind(component, view, R.layout.dialog_red_ad_result);
  }
}
