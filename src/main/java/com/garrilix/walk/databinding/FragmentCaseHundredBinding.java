/*
 * Exposes six text views of the fragment_case_hundred layout as typed fields, and offers two ways
 * to get a binding for that layout: inflate a new tree or bind an existing one. The protected
 * constructor receives the whole set of located views, among them column layouts, progress bars, a
 * RedPageSingUpRecycerView and an XMarqueeView, yet stores only the six text views. No bindable
 * variables or setters are declared, so once obtained the binding needs no further setup from
 * callers.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;
import com.garrilix.walk.plays.view.RedPageSingUpRecycerView;
import com.garrilix.walk.widget.XMarqueeView;

public abstract class FragmentCaseHundredBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so it points at the same view for
   * the binding's whole life.
   */
  @NonNull
  public final TextView caseTitleTextView;
  @NonNull
  public final TextView caseNameTextView;
  @NonNull
  public final TextView caseDescTextView;
  @NonNull
  public final TextView casePriceTextView;
  @NonNull
  public final TextView caseTimeTextView;
  @NonNull
  public final TextView totalRewardAmountTextView;

  /**
   * The long parameter list must match the order in which the concrete subclass passes its located
   * views. Only caseTitleTextView, caseNameTextView, caseDescTextView, casePriceTextView,
   * caseTimeTextView and totalRewardAmountTextView are kept, and _localFieldCount goes to the base
   * class.
   */
  protected FragmentCaseHundredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caseTitleTextView, TextView caseNameTextView, TextView caseDescTextView,
      LinearLayout caseColumn1, LinearLayout caseColumn2, LinearLayout caseColumn5,
      LinearLayout caseColumn7, TextView footerTextView, LinearLayout caseColumn8,
      TextView noticeText, LinearLayout caseColumn10, LinearLayout caseColumn11,
      LinearLayout caseColumn12, LinearLayout caseColumn14, LinearLayout caseColumn16,
      LinearLayout caseColumn17, LinearLayout caseColumn18, LinearLayout caseColumn19,
      LinearLayout caseColumn20, ImageView caseCoverImageView, TextView moneyTextView,
      TextView drawButtonTextView, TextView boxNameTextView, ProgressBar drawButtonProgressBar,
      ProgressBar progressBar, RedPageSingUpRecycerView hundredReward,
      RelativeLayout hundredRewardTitle, TextView casePriceTextView, TextView caseTimeTextView,
      TextView totalRewardAmountTextView, FrameLayout itemNative, ImageView moneyImageView,
      TextView rewardTextView, XMarqueeView noticeMarqueeView, TextView tipTextView,
      TextView bottomTextView, RelativeLayout rlDraw, RelativeLayout rlTabOne,
      RelativeLayout rlTabTwo, RelativeLayout tvDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseTitleTextView = caseTitleTextView;
    this.caseNameTextView = caseNameTextView;
    this.caseDescTextView = caseDescTextView;
    this.casePriceTextView = casePriceTextView;
    this.caseTimeTextView = caseTimeTextView;
    this.totalRewardAmountTextView = totalRewardAmountTextView;
  }

  @NonNull
  public static FragmentCaseHundredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaseHundredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_case_hundred by resource id. With attachToRoot true the tree joins root;
    // with false, root only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_case_hundred, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseHundredBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the deprecated overload below performs the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaseHundredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the top view of the layout receives no layout parameters from
    // any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_case_hundred, null, false, component);
  }

  public static FragmentCaseHundredBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseHundredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_case_hundred, since that layout id decides
    // which binding class the base method returns.
    return (FragmentCaseHundredBinding)bind(component, view, R.layout.fragment_case_hundred);
  }
}
