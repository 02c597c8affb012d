/*
 * Declares the typed binding for the dialog_gold_idiom layout. It exposes the reward text view and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its counterpart, which passes R.layout.dialog_gold_idiom to
 * ViewDataBinding.inflateInternal. bind forwards the same way to ViewDataBinding.bind, and a
 * subclass supplies the views and the binding logic.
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

import com.garrilix.walk.R;

public abstract class DialogGoldIdiomBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardTv;

  protected DialogGoldIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeCountDownTv, ImageView closeIv, RelativeLayout dialogLay, ImageView doubleBtnIv,
      FrameLayout doubleLay, FrameLayout goldLay, TextView rewardTv, LinearLayout idiomLay,
      TextView seeAnswerTv, ImageView topGoldIv, FrameLayout ttExpressContainer,
      LinearLayout userGoldLay, TextView userGoldTv, TextView userMoneyTv) {
    // _localFieldCount tells the base class how many observable fields a subclass tracks; the
    // idiom subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardTv = rewardTv;
  }

  @NonNull
  public static DialogGoldIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view, as
    // with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoldIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoldIdiomBinding>inflateInternal(inflater, R.layout.dialog_gold_idiom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoldIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoldIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoldIdiomBinding>inflateInternal(inflater, R.layout.dialog_gold_idiom, null, false, component);
  }

  public static DialogGoldIdiomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoldIdiomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a dialog_gold_idiom layout; ViewDataBinding.bind
    // builds the binding from that layout id.
    return (DialogGoldIdiomBinding)bind(component, view, R.layout.dialog_gold_idiom);
  }
}
