/*
 * Abstract binding for the gold dialog layout whose only members are static factories that inflate
 * or bind R.layout.dialog_gold_base. The constructor accepts eleven views from the subclass but
 * passes only the component, root and field count on to ViewDataBinding, so none of those views is
 * reachable through this class. The short overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.DrawableCenterTextView;
import com.garrilix.walk.R;

public abstract class DialogGoldBaseBinding extends ViewDataBinding {
  /**
   * Arguments are positional, matching the subclass casts of slots 6, 5, 3, 9, 8, 7, 4, 13, 10, 11
   * and 12 in that order.
   */
  protected DialogGoldBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeCountDownTv, ImageView closeIv, RelativeLayout dialogLay,
      DrawableCenterTextView doubleBtnIv, TextView goldRemainTv, TextView goldTv, ImageView topGoldIv,
      FrameLayout ttExpressContainer, LinearLayout userGoldLay, TextView userGoldTv,
      TextView userMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGoldBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoldBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoldBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<DialogGoldBaseBinding>inflateInternal(inflater, R.layout.dialog_gold_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGoldBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached.
    return ViewDataBinding.<DialogGoldBaseBinding>inflateInternal(inflater, R.layout.dialog_gold_base, null, false, component);
  }

  public static DialogGoldBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoldBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_gold_base, the layout id used
    // for the lookup.
    return (DialogGoldBaseBinding)bind(component, view, R.layout.dialog_gold_base);
  }
}
