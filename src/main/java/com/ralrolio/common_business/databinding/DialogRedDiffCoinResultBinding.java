/*
 * Declares the view references of the dialog_red_diff_coin_result layout: six TextViews and one
 * FrameLayout. It also offers static inflate and bind entry points for that layout. The overloads
 * without a component argument use DataBindingUtil's default component and forward to deprecated
 * overloads. Those overloads pass R.layout.dialog_red_diff_coin_result to the ViewDataBinding
 * helpers, which create the concrete binding. The fields are public and final, assigned once in
 * the protected constructor.
 */
package com.ralrolio.common_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrolio.common_business.R;

/**
 * Binding for R.layout.dialog_red_diff_coin_result.
 */
public abstract class DialogRedDiffCoinResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView autoJumpTv;

  @NonNull
  public final android.widget.TextView diffCoinTv;

  @NonNull
  public final android.widget.TextView diffLeftTv;

  @NonNull
  public final android.widget.TextView leftDescTv;

  @NonNull
  public final android.widget.TextView moneyChangeTv;

  @NonNull
  public final android.widget.TextView moneyTv;

  @NonNull
  public final android.widget.FrameLayout ttAdContainer;

  /**
   * Views are stored in parameter order. The first six parameters are all TextView, so a subclass
   * that passes them out of order, for example diffLeftTv before diffCoinTv, would compile but
   * leave each field pointing at another view. Only ttAdContainer's distinct type would catch a
   * misplaced argument.
   */
  protected DialogRedDiffCoinResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView autoJumpTv,
      android.widget.TextView diffCoinTv,
      android.widget.TextView diffLeftTv,
      android.widget.TextView leftDescTv,
      android.widget.TextView moneyChangeTv,
      android.widget.TextView moneyTv,
      android.widget.FrameLayout ttAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoJumpTv = autoJumpTv;
    this.diffCoinTv = diffCoinTv;
    this.diffLeftTv = diffLeftTv;
    this.leftDescTv = leftDescTv;
    this.moneyChangeTv = moneyChangeTv;
    this.moneyTv = moneyTv;
    this.ttAdContainer = ttAdContainer;
  }

  @NonNull
  public static DialogRedDiffCoinResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component and leaves parent and attach choices to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedDiffCoinResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the view to be added. Otherwise root
    // only supplies layout params.
    return ViewDataBinding.<DialogRedDiffCoinResultBinding>inflateInternal(inflater, R.layout.dialog_red_diff_coin_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedDiffCoinResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedDiffCoinResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and the caller places it.
    return ViewDataBinding.<DialogRedDiffCoinResultBinding>inflateInternal(inflater, R.layout.dialog_red_diff_coin_result, null, false, component);
  }

  public static DialogRedDiffCoinResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedDiffCoinResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view. The cast assumes the view is the root of
    // this layout rather than of another one.
    return (DialogRedDiffCoinResultBinding)bind(component, view, R.layout.dialog_red_diff_coin_result);
  }
}
