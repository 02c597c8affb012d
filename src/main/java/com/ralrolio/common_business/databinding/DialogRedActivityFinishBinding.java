/*
 * Gives typed access to the views of the dialog_red_activity_finish layout, through inflate or
 * bind calls that all reach the data binding runtime. That runtime builds the concrete binding for
 * this layout id and returns it through this abstract type. The simpler overloads supply
 * DataBindingUtil's default component and delegate to deprecated variants, which name the layout.
 * Five views are exposed as final fields: close, expired text, open button, time text and ad
 * container.
 */
package com.ralrolio.common_business.databinding;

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

import com.ralrolio.common_business.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * Callers hold this abstract type. The runtime supplies the subclass that is tied to this layout.
 */
public abstract class DialogRedActivityFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView expiredTv;

  @NonNull
  public final ShapeTextView openTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Receives the views in the order the subclass pulls them from the bindings array, and keeps
   * five of them.
   */
  protected DialogRedActivityFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, ShapeConstraintLayout contentBg, TextView expiredTv,
      ShapeTextView openTv, TextView timeTv, TextView topTextTv, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.expiredTv = expiredTv;
    this.openTv = openTv;
    this.timeTv = timeTv;
    this.adContainer = adContainer;
  }

  /**
   * Attaches to root only when attachToRoot is true. Use false when the dialog adds the view
   * itself.
   */
  @NonNull
  public static DialogRedActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, root layout params from the XML are not resolved against a container.
   */
  @NonNull
  public static DialogRedActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_red_activity_finish through the runtime, which then creates the
    // matching binding.
    return ViewDataBinding.<DialogRedActivityFinishBinding>inflateInternal(inflater, R.layout.dialog_red_activity_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRedActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached, because the parent is null and attach is false.
    return ViewDataBinding.<DialogRedActivityFinishBinding>inflateInternal(inflater, R.layout.dialog_red_activity_finish, null, false, component);
  }

  /**
   * Binds a view tree that already exists. A binding already tagged on the root is returned rather
   * than recreated.
   */
  public static DialogRedActivityFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedActivityFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id selects this binding's class in the runtime.
    return (DialogRedActivityFinishBinding)bind(component, view, R.layout.dialog_red_activity_finish);
  }
}
