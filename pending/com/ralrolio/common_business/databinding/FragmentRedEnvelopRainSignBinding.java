package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;
import com.ralrolio.common_business.redenveloprain.view.NumberFlipView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.RoundedImageView;

/**
 * Typed view holder for the sign-in layout. It exposes both root containers, mboundView0 and
 * mboundView1, as public fields.
 */
public abstract class FragmentRedEnvelopRainSignBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ShapeTextView continueSignBtn;

  @NonNull
  public final TextView continueSignedTv;

  @NonNull
  public final RoundedImageView currentAvatarIv;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView dialogBgCover;

  @NonNull
  public final TextView dialogMoneyDesTv;

  @NonNull
  public final TextView dialogTimesDesTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView leftCountDownTv;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final ConstraintLayout mboundView1;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final FrameLayout signDialog;

  @NonNull
  public final TextView timerTv;

  /**
   * Views are taken by position. bgIv, continueSignIv, dialogDescTv, dialogTopIv,
   * dialogNumberFlipView and redPacketIv are accepted but not kept in any field, so those views
   * cannot be reached through this class.
   */
  protected FragmentRedEnvelopRainSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatarIv, ImageView bgIv, ImageView closeIv,
      ShapeTextView continueSignBtn, ImageView continueSignIv, TextView continueSignedTv,
      RoundedImageView currentAvatarIv, ImageView dialogBg, ImageView dialogBgCover,
      TextView dialogDescTv, TextView dialogMoneyDesTv, TextView dialogTimesDesTv,
      ImageView dialogTopIv, NumberFlipView dialogNumberFlipView, TextView errorTv,
      TextView leftCountDownTv, ConstraintLayout mboundView0, ConstraintLayout mboundView1,
      ImageView redPacketIv, TextView ruleTv, FrameLayout signDialog, TextView timerTv) {
    // The local field count goes straight to the base class and must match the number of observed
    // fields in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.closeIv = closeIv;
    this.continueSignBtn = continueSignBtn;
    this.continueSignedTv = continueSignedTv;
    this.currentAvatarIv = currentAvatarIv;
    this.dialogBg = dialogBg;
    this.dialogBgCover = dialogBgCover;
    this.dialogMoneyDesTv = dialogMoneyDesTv;
    this.dialogTimesDesTv = dialogTimesDesTv;
    this.errorTv = errorTv;
    this.leftCountDownTv = leftCountDownTv;
    this.mboundView0 = mboundView0;
    this.mboundView1 = mboundView1;
    this.ruleTv = ruleTv;
    this.signDialog = signDialog;
    this.timerTv = timerTv;
  }

  @NonNull
  public static FragmentRedEnvelopRainSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedEnvelopRainSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedEnvelopRainSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Layout id fixed to fragment_red_envelop_rain_sign. Every inflate variant ends here or in the
    // next method.
    return ViewDataBinding.<FragmentRedEnvelopRainSignBinding>inflateInternal(inflater, R.layout.fragment_red_envelop_rain_sign, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRedEnvelopRainSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedEnvelopRainSignBinding>inflateInternal(inflater, R.layout.fragment_red_envelop_rain_sign, null, false, component);
  }

  public static FragmentRedEnvelopRainSignBinding bind(@NonNull View view) {
    // The view must be the root of fragment_red_envelop_rain_sign.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedEnvelopRainSignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by layout id and casts the result to this type.
    return (FragmentRedEnvelopRainSignBinding)bind(component, view, R.layout.fragment_red_envelop_rain_sign);
  }
}
