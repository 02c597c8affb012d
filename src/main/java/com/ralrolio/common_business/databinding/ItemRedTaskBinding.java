/*
 * Declares the binding type for the item_red_task layout and the static factories that inflate it
 * or attach it to an existing view. Every factory ends in ViewDataBinding machinery with this
 * layout id, which builds the generated subclass. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.R;
import com.hjq.shape.view.ShapeView;

/**
 * Exposes no public view fields, so callers use the binding through its root and the
 * ViewDataBinding methods.
 */
public abstract class ItemRedTaskBinding extends ViewDataBinding {
  protected ItemRedTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemActionTv, TextView itemContentTv, LottieAnimationView itemGuideAnim,
      TextView itemProgressTv, ImageView leftIcon, View line, ConstraintLayout root,
      ShapeView shapeBg) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Forwards with the default component to the four-argument form.
   */
  @NonNull
  public static ItemRedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal pick this layout's binding class.
    return ViewDataBinding.<ItemRedTaskBinding>inflateInternal(inflater, R.layout.item_red_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<ItemRedTaskBinding>inflateInternal(inflater, R.layout.item_red_task, null, false, component);
  }

  public static ItemRedTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks this layout's binding class.
    return (ItemRedTaskBinding)bind(component, view, R.layout.item_red_task);
  }
}
