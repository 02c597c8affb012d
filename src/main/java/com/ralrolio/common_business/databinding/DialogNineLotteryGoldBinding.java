/*
 * Declares the binding for the lottery gold reward dialog. It exposes eleven views of
 * R.layout.dialog_nine_lottery_gold: the dialog container, the gold and balance texts, the double
 * and close controls, a countdown text and a FrameLayout container. It also provides static
 * factories that inflate or bind that layout. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated versions. The concrete
 * subclass looks up the views and passes them in.
 */
package com.ralrolio.common_business.databinding;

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

import com.ralrolio.common_business.R;

public abstract class DialogNineLotteryGoldBinding extends ViewDataBinding {
  public final TextView closeCountDownTv;

  public final ImageView closeIv;

  public final RelativeLayout dialogLay;

  public final TextView doubleBtnIv;

  public final TextView goldTv;

  public final ImageView ivDouble;

  public final ImageView topGoldIv;

  public final FrameLayout ttExpressContainer;

  public final LinearLayout userGoldLay;

  public final TextView userGoldTv;

  public final TextView userMoneyTv;

  /**
   * Each view is stored in the final field of the same name. The subclass passes the views in this
   * parameter order, so the order must stay aligned with its casts.
   */
  protected DialogNineLotteryGoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeCountDownTv, ImageView closeIv, RelativeLayout dialogLay,
      TextView doubleBtnIv, TextView goldTv, ImageView ivDouble, ImageView topGoldIv,
      FrameLayout ttExpressContainer, LinearLayout userGoldLay, TextView userGoldTv,
      TextView userMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCountDownTv = closeCountDownTv;
    this.closeIv = closeIv;
    this.dialogLay = dialogLay;
    this.doubleBtnIv = doubleBtnIv;
    this.goldTv = goldTv;
    this.ivDouble = ivDouble;
    this.topGoldIv = topGoldIv;
    this.ttExpressContainer = ttExpressContainer;
    this.userGoldLay = userGoldLay;
    this.userGoldTv = userGoldTv;
    this.userMoneyTv = userMoneyTv;
  }

  public static DialogNineLotteryGoldBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNineLotteryGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a caller that needs a specific component must call
    // inflateWithParent directly.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNineLotteryGoldBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNineLotteryGoldBinding>inflateInternal(inflater, R.layout.dialog_nine_lottery_gold, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNineLotteryGoldBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNineLotteryGoldBinding>inflateInternal(inflater, R.layout.dialog_nine_lottery_gold, null, false, component);
  }

  @Deprecated
  public static DialogNineLotteryGoldBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // Expects the root view of R.layout.dialog_nine_lottery_gold, since the result is cast to this
    // binding type.
    return (DialogNineLotteryGoldBinding)bind(component, view, R.layout.dialog_nine_lottery_gold);
  }

  @NonNull
  public static DialogNineLotteryGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
