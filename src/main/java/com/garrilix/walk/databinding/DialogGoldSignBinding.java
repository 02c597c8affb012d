/*
 * Declares the typed binding for the dialog_gold_sign layout and exposes its tip and reward text
 * views to callers. The static inflate and bind factories build the binding either by inflating
 * R.layout.dialog_gold_sign or by attaching to a view already inflated from it. The overloads
 * without a component argument use DataBindingUtil's default component, and a subclass passes the
 * layout's views to the constructor and fills in the texts when bindings run.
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

public abstract class DialogGoldSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView rewardTv;

  /**
   * Views come in the order of the parameter list; only tipTv and rewardTv are kept in fields on
   * this type.
   */
  protected DialogGoldSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeCountDownTv, ImageView closeIv, RelativeLayout dialogLay, TextView doubleBtnIv,
      TextView doubleBtnIv2, ImageView doubleBtnIv2Iv, TextView tipTv, TextView rewardTv,
      ImageView topGoldIv, FrameLayout ttExpressContainer, LinearLayout userGoldLay,
      TextView userGoldTv, TextView userMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipTv = tipTv;
    this.rewardTv = rewardTv;
  }

  @NonNull
  public static DialogGoldSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoldSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoldSignBinding>inflateInternal(inflater, R.layout.dialog_gold_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoldSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoldSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoldSignBinding>inflateInternal(inflater, R.layout.dialog_gold_sign, null, false, component);
  }

  public static DialogGoldSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoldSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a dialog_gold_sign layout; the layout id tells
    // ViewDataBinding which binding to build.
    return (DialogGoldSignBinding)bind(component, view, R.layout.dialog_gold_sign);
  }
}
