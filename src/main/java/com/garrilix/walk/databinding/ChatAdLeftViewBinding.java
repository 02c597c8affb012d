/*
 * Holds references to the four views of chat_ad_left_view and to one layout variable, bean, of
 * type HongBaoMessage4Bean. Callers pass a bean through setBean, which each concrete subclass must
 * implement, and read it back through getBean. Static inflate overloads call inflateInternal with
 * this layout id, filling in DataBindingUtil.getDefaultComponent() when no component is given.
 * bind casts the base result to this type.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/**
 * Binding for R.layout.chat_ad_left_view.
 */
public abstract class ChatAdLeftViewBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.layout.ShapeFrameLayout shapeFrame;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView messageText;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatarImage;

  @NonNull
  public final android.view.View deleteButton;

  @Bindable
  protected com.garrilix.common.bean.walk.HongBaoMessage4Bean bean;

  /**
   * Views are stored by parameter position: frame, message text, avatar image, then the delete
   * view.
   */
  protected ChatAdLeftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.shape.layout.ShapeFrameLayout shapeFrame,
      androidx.appcompat.widget.AppCompatTextView messageText,
      com.google.android.material.imageview.ShapeableImageView avatarImage,
      android.view.View deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeFrame = shapeFrame;
    this.messageText = messageText;
    this.avatarImage = avatarImage;
    this.deleteButton = deleteButton;
  }

  /**
   * Abstract, so each concrete binding supplies the body; the parameter accepts null.
   */
  public abstract void setBean(@Nullable com.garrilix.common.bean.walk.HongBaoMessage4Bean bean);

  @Nullable
  public com.garrilix.common.bean.walk.HongBaoMessage4Bean getBean() {
    // Returns null until a value has been assigned to the field.
    return bean;
  }

  @NonNull
  public static ChatAdLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, which suits list rows that their
    // adapter attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatAdLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatAdLeftViewBinding>inflateInternal(inflater, R.layout.chat_ad_left_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAdLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatAdLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied as layout parameters.
    return ViewDataBinding.<ChatAdLeftViewBinding>inflateInternal(inflater, R.layout.chat_ad_left_view, null, false, component);
  }

  public static ChatAdLeftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatAdLeftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of chat_ad_left_view, because the result is cast to
    // this type.
    return (ChatAdLeftViewBinding)bind(component, view, R.layout.chat_ad_left_view);
  }
}
