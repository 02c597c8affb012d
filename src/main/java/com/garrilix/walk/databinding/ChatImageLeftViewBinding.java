/*
 * Abstract binding for the chat_image_left_view layout that exposes three of its text views as
 * public fields. Its static factories either inflate the layout or bind an already inflated view.
 * The inflate overloads without a component fill in the default binding component and forward to
 * the deprecated ones. Those pass the layout id to ViewDataBinding, which returns the binding for
 * that layout.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrilix.walk.R;

public abstract class ChatImageLeftViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPacketAmount;

  @NonNull
  public final AppCompatTextView tvSender;

  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * Receives eleven views from the subclass in a fixed order but keeps only tvPacketAmount,
   * tvSender and tvHint as fields.
   */
  protected ChatImageLeftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRedPacket, AppCompatImageView ivBgRedPocket,
      AppCompatImageView ivSmallRedPacket, LottieAnimationView lavFingerGuide,
      AppCompatTextView tvPacketAmount, AppCompatTextView tvBlessingLine2,
      AppCompatTextView tvSender, TextView tvName, AppCompatTextView tvHint,
      ShapeableImageView userAvatar, View vLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPacketAmount = tvPacketAmount;
    this.tvSender = tvSender;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ChatImageLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatImageLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatImageLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_image_left_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatImageLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, so the caller must add the
    // binding's root view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_image_left_view, null, false, component);
  }

  public static ChatImageLeftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatImageLeftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_image_left_view inflation; the cast assumes
    // ViewDataBinding.bind returns this layout's binding.
    return (ChatImageLeftViewBinding)bind(component, view, R.layout.chat_image_left_view);
  }
}
