/*
 * Declares the typed view fields for the sign layout and the factory methods that inflate or bind
 * R.layout.fragment_red_envelop_rain_sign. The overloads without a component argument fill in
 * DataBindingUtil's default component. A subclass built from the mapped view tree passes the views
 * to the protected constructor, which stores them in public final fields for code holding the
 * binding. No variables, listeners or dirty-bit handling are declared here, so all binding
 * behaviour lies in the subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;
import com.ralrolio.common_business.redenveloprain.view.NumberFlipView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.RoundedImageView;

/**
 * Typed view holder for the sign-in layout. It exposes both root containers, signFirstLayout and
 * signSecondLayout, as public fields.
 */
public abstract class FragmentRedEnvelopRainSignBinding extends ViewDataBinding {
  /**
   * Filled from the constructor's second view parameter, not its first.
   */
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ShapeTextView signBtn;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final RoundedImageView resultAvatarIv;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView dialogBgCover;

  @NonNull
  public final TextView resultRightMoneyTv;

  @NonNull
  public final TextView taskTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ConstraintLayout signFirstLayout;

  @NonNull
  public final ConstraintLayout signSecondLayout;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final FrameLayout ttAdContainer;

  @NonNull
  public final TextView dayTv;

  /**
   * Views are taken by position. bgIv, flagIv, resultMoneyTv, resultTagIv,
   * resultTestMoneyTv and tagIv are accepted but not kept in any field, so those views
   * cannot be reached through this class.
   */
  protected FragmentRedEnvelopRainSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView avatarIv, ImageView bgIv, ImageView closeIv,
      ShapeTextView signBtn, ImageView flagIv, TextView moneyTv,
      RoundedImageView resultAvatarIv, ImageView dialogBg, ImageView dialogBgCover,
      TextView resultMoneyTv, TextView resultRightMoneyTv, TextView taskTv,
      ImageView resultTagIv, NumberFlipView resultTestMoneyTv, TextView tipTv,
      TextView countTv, ConstraintLayout signFirstLayout, ConstraintLayout signSecondLayout,
      ImageView tagIv, TextView ruleTv, FrameLayout ttAdContainer, TextView dayTv) {
    // Parameters bind by position, and their order differs from the field declaration order:
    // avatarIv comes first here, while bgIv is declared first above. A subclass must follow this
    // parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    // bgIv is assigned to its public field like the views around it, so it is reachable through
    // the binding.
    this.bgIv = bgIv;
    this.closeIv = closeIv;
    this.signBtn = signBtn;
    this.moneyTv = moneyTv;
    this.resultAvatarIv = resultAvatarIv;
    this.dialogBg = dialogBg;
    this.dialogBgCover = dialogBgCover;
    this.resultRightMoneyTv = resultRightMoneyTv;
    this.taskTv = taskTv;
    this.tipTv = tipTv;
    this.countTv = countTv;
    this.signFirstLayout = signFirstLayout;
    this.signSecondLayout = signSecondLayout;
    this.ruleTv = ruleTv;
    this.ttAdContainer = ttAdContainer;
    this.dayTv = dayTv;
  }

  @NonNull
  public static FragmentRedEnvelopRainSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedEnvelopRainSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the root is returned without being added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedEnvelopRainSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both component overloads name this layout explicitly, so the returned binding always
    // describes the sign layout.
    return ViewDataBinding.<FragmentRedEnvelopRainSignBinding>inflateInternal(inflater, R.layout.fragment_red_envelop_rain_sign, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRedEnvelopRainSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedEnvelopRainSignBinding>inflateInternal(inflater, R.layout.fragment_red_envelop_rain_sign, null, false, component);
  }

  /**
   * Wraps an already inflated view in a binding instead of creating new views.
   */
  public static FragmentRedEnvelopRainSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedEnvelopRainSignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view came from this layout.
    return (FragmentRedEnvelopRainSignBinding)bind(component, view, R.layout.fragment_red_envelop_rain_sign);
  }
}
