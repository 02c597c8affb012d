/*
 * Holds typed references to the views of the fragment_user_wallet layout and declares two bindable
 * variables, a GameTaskViewModel and a PageStatus, whose setters a concrete subclass supplies. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which builds that
 * subclass. The overloads without a component fill in the default binding component and delegate
 * to the deprecated overloads that take one explicitly. A caller inflates or binds first and then
 * sets the variables, and each setter schedules a rebind.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.GameTaskViewModel;
import com.garrilix.common.network.PageStatus;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.common.widget.StrokeTextView;

public abstract class FragmentUserWalletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final LayoutDefaultPageBinding layoutDefaultPage;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView nslWithdrawTask;

  @NonNull
  public final PullRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final StrokeTextView tvBtnWithdraw;

  @NonNull
  public final AppCompatTextView tvChallengeWithdrawTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvWithdrawAbleNum;

  @NonNull
  public final AppCompatTextView tvWithdrawCount;

  @NonNull
  public final AppCompatTextView tvWithdrawDetail;

  @NonNull
  public final AppCompatTextView tvWithdrawUnit;

  /**
   * The subclass's setWalletViewModel assigns this field and also marks it dirty. Writing the
   * field directly would store the value without scheduling a rebind.
   */
  @Bindable
  protected GameTaskViewModel mWalletViewModel;

  @Bindable
  protected PageStatus mPageViewModel;

  /**
   * Arguments are matched only by position, and the subclass passes its binding slots in this
   * order. For example, slot 1 arrives as tvWithdrawCount and slot 11 as tvWithdrawAbleNum, so
   * reordering these parameters would silently swap views.
   */
  protected FragmentUserWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomWithdraw, ConstraintLayout clTitleBar, FrameLayout flStatusBar,
      LayoutDefaultPageBinding layoutDefaultPage, AppCompatImageView ivBack,
      NestedScrollView nslWithdrawTask, PullRefreshLayout pullRefreshLayout, RecyclerView rvTask,
      StrokeTextView tvBtnWithdraw, AppCompatTextView tvChallengeWithdrawTitle,
      AppCompatTextView tvDescription, AppCompatTextView tvNoData, AppCompatTextView tvWithdrawCount,
      AppCompatTextView tvWithdrawAbleNum, AppCompatTextView tvWithdrawUnit,
      AppCompatTextView tvWithdrawDetail, View vBg) {
    // _localFieldCount sets how many observed child objects ViewDataBinding tracks for this
    // binding. The subclass passes 1, for the included page binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatusBar = flStatusBar;
    this.layoutDefaultPage = layoutDefaultPage;
    this.ivBack = ivBack;
    this.nslWithdrawTask = nslWithdrawTask;
    this.pullRefreshLayout = pullRefreshLayout;
    this.rvTask = rvTask;
    this.tvBtnWithdraw = tvBtnWithdraw;
    this.tvChallengeWithdrawTitle = tvChallengeWithdrawTitle;
    this.tvDescription = tvDescription;
    this.tvNoData = tvNoData;
    this.tvWithdrawAbleNum = tvWithdrawAbleNum;
    this.tvWithdrawCount = tvWithdrawCount;
    this.tvWithdrawDetail = tvWithdrawDetail;
    this.tvWithdrawUnit = tvWithdrawUnit;
  }

  public abstract void setWalletViewModel(@Nullable GameTaskViewModel walletViewModel);

  public abstract void setPageViewModel(@Nullable PageStatus pageViewModel);

  @NonNull
  public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the application-wide default component, which stays null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with true and a non-null root, the inflated
    // hierarchy is added to root. With false, root only supplies layout params.
    return ViewDataBinding.<FragmentUserWalletBinding>inflateInternal(inflater, com.garrilix.answer.R.layout.fragment_user_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the root gets no layout params until a
    // container adds it.
    return ViewDataBinding.<FragmentUserWalletBinding>inflateInternal(inflater, com.garrilix.answer.R.layout.fragment_user_wallet, null, false, component);
  }

  public static FragmentUserWalletBinding bind(@NonNull View view) {
    // The view must be the root of fragment_user_wallet, because the lookup below resolves the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserWalletBinding)bind(component, view, com.garrilix.answer.R.layout.fragment_user_wallet);
  }
}
