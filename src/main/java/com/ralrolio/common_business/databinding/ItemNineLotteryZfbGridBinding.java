/*
 * Declares the public typed view fields of the item_nine_lottery_zfb_grid layout and the static
 * factories that inflate or attach its binding. Each inflate and bind overload ends in
 * ViewDataBinding machinery with this layout id, which builds the generated subclass and fills the
 * fields. Unlike the plain grid item binding, there is no public root layout field; the subclass
 * keeps the root privately.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * Abstract type that callers hold; the concrete subclass supplies view lookup and the binding
 * pass.
 */
public abstract class ItemNineLotteryZfbGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final ShapeConstraintLayout commonLayout;

  @NonNull
  public final View itemContentBg;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView topIv;

  /**
   * Stores the five views it is given, in parameter order.
   */
  protected ItemNineLotteryZfbGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView centerIv, ShapeConstraintLayout commonLayout,
      View itemContentBg, TextView priceTv, ImageView topIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerIv = centerIv;
    this.commonLayout = commonLayout;
    this.itemContentBg = itemContentBg;
    this.priceTv = priceTv;
    this.topIv = topIv;
  }

  /**
   * Defaults the component to DataBindingUtil's default component and forwards to the
   * four-argument form.
   */
  @NonNull
  public static ItemNineLotteryZfbGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNineLotteryZfbGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal pick this layout's binding class.
    return ViewDataBinding.<ItemNineLotteryZfbGridBinding>inflateInternal(inflater, R.layout.item_nine_lottery_zfb_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNineLotteryZfbGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNineLotteryZfbGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemNineLotteryZfbGridBinding>inflateInternal(inflater, R.layout.item_nine_lottery_zfb_grid, null, false, component);
  }

  public static ItemNineLotteryZfbGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNineLotteryZfbGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks this layout's binding class.
    return (ItemNineLotteryZfbGridBinding)bind(component, view, R.layout.item_nine_lottery_zfb_grid);
  }
}
