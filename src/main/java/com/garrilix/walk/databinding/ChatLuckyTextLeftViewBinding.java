/*
 * Abstract binding for the chat_lucky_text_left_view layout that holds four of its views and a
 * bindable HongBaoMessage3Bean. setBean is left to the subclass, which stores the bean in the
 * protected field that getBean returns and then schedules a rebind. The static inflate and bind
 * overloads go through ViewDataBinding with this layout's id. They use the default binding
 * component when none is given.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.bean.walk.HongBaoMessage3Bean;
import com.garrilix.walk.R;

public abstract class ChatLuckyTextLeftViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvBestHand;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ShapeableImageView avatarImage;

  @Bindable
  protected HongBaoMessage3Bean bean;

  protected ChatLuckyTextLeftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvMsg, AppCompatTextView tvBestHand, AppCompatTextView tvName,
      ShapeableImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
    this.tvBestHand = tvBestHand;
    this.tvName = tvName;
    this.avatarImage = avatarImage;
  }

  /**
   * The subclass stores the bean in the field, flags it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setBean(@Nullable HongBaoMessage3Bean bean);

  @Nullable
  public HongBaoMessage3Bean getBean() {
    return bean;
  }

  @NonNull
  public static ChatLuckyTextLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatLuckyTextLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatLuckyTextLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_lucky_text_left_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatLuckyTextLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller adds its root view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_lucky_text_left_view, null, false, component);
  }

  public static ChatLuckyTextLeftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLuckyTextLeftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (ChatLuckyTextLeftViewBinding)bind(component, view, R.layout.chat_lucky_text_left_view);
  }
}
