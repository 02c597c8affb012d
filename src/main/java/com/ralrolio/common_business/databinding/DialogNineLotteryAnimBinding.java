/*
 * Declares the binding for the lottery animation dialog layout. It exposes the layout's single
 * LottieAnimationView and provides static factories that inflate or bind
 * R.layout.dialog_nine_lottery_anim. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated component-taking versions, which call into
 * ViewDataBinding. The concrete subclass looks up the view and passes it to the constructor.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrolio.common_business.R;

public abstract class DialogNineLotteryAnimBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView startAnim;

  /**
   * _localFieldCount is the number of observable fields this binding tracks; the subclass passes
   * 0.
   */
  protected DialogNineLotteryAnimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView startAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startAnim = startAnim;
  }

  public static DialogNineLotteryAnimBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNineLotteryAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNineLotteryAnimBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNineLotteryAnimBinding>inflateInternal(inflater, R.layout.dialog_nine_lottery_anim, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNineLotteryAnimBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNineLotteryAnimBinding>inflateInternal(inflater, R.layout.dialog_nine_lottery_anim, null, false, component);
  }

  @Deprecated
  public static DialogNineLotteryAnimBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The view should be the root of R.layout.dialog_nine_lottery_anim, since the result is cast
    // to this binding type.
    return (DialogNineLotteryAnimBinding)bind(component, view, R.layout.dialog_nine_lottery_anim);
  }

  @NonNull
  public static DialogNineLotteryAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
