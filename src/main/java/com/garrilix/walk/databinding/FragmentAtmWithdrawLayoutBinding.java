/*
 * Declares typed access to eight text views of fragment_atm_withdraw_layout, and the static ways
 * to obtain a binding for that layout. The protected constructor receives every located view,
 * including frame and grid containers, a marquee and a scroll view. It stores only the text views
 * whose text FragmentAtmWithdrawLayoutBindingImpl writes in its single binding pass. No bindable
 * variables are declared, so a caller needs nothing beyond inflate or bind.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.widget.TuiAAdView;
import com.garrilix.walk.R;
import com.garrilix.walk.widget.GridViewInScrollView;
import com.ralrolio.common_business.widget.marqueeview.MarqueeView;

public abstract class FragmentAtmWithdrawLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Every field here is final and set once in the constructor; the implementation fills each of
   * these views with a fixed text built from string resources.
   */
  @NonNull
  public final TextView descTv;
  @NonNull
  public final TextView ruleTv;
  @NonNull
  public final TextView txChangeDesTv;
  @NonNull
  public final TextView txGoldConversionTv;
  @NonNull
  public final TextView txRecordTv;
  @NonNull
  public final TextView txDetailTv;
  @NonNull
  public final TextView txYuanTv;
  @NonNull
  public final TextView txYuanzhifubaoTv;

  /**
   * Parameter names such as TMAw1 match the view ids the implementation maps to each slot. Only
   * the eight text views are kept, and _localFieldCount is passed on to the base class.
   */
  protected FragmentAtmWithdrawLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TuiAAdView TMAw1,
      FrameLayout atmWithdrawWx, TextView descTv,
      ImageView backIv, TextView goldCountTv,
      GridViewInScrollView h5AdGv, RelativeLayout headLay,
      MarqueeView marqueeTv, TextView ruleTv,
      FrameLayout mtLay, TextView precautionsDesTv,
      LinearLayout precautionsLay, TextView precautionsTv,
      TextView txChangeDesTv, ScrollView scrollView,
      TextView txGoldConversionTv, RelativeLayout topLay,
      FrameLayout ttExpressContainer, RecyclerView txChannelRv,
      TextView txRecordTv, GridViewInScrollView withdrawGv,
      RelativeLayout withdrawLay, TextView txDetailTv,
      TextView txYuanTv, TextView txYuanzhifubaoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.ruleTv = ruleTv;
    this.txChangeDesTv = txChangeDesTv;
    this.txGoldConversionTv = txGoldConversionTv;
    this.txRecordTv = txRecordTv;
    this.txDetailTv = txDetailTv;
    this.txYuanTv = txYuanTv;
    this.txYuanzhifubaoTv = txYuanzhifubaoTv;
  }

  @NonNull
  public static FragmentAtmWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default binding component, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAtmWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. attachToRoot decides whether the new tree is added to root or root
    // only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_atm_withdraw_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAtmWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the deprecated two-argument overload below does the actual
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAtmWithdrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the top view of the layout gets no layout parameters from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_atm_withdraw_layout, null, false, component);
  }

  public static FragmentAtmWithdrawLayoutBinding bind(@NonNull View view) {
    // Maps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAtmWithdrawLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_atm_withdraw_layout, because that
    // layout id selects the binding class produced.
    return (FragmentAtmWithdrawLayoutBinding)bind(component, view, R.layout.fragment_atm_withdraw_layout);
  }
}
