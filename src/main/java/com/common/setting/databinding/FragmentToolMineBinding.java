/*
 * Declares the base binding for the fragment_tool_mine layout. It exposes the included user-info
 * binding, a recycler view and a tip text view to callers. Its inflate and bind factories all lead
 * to the library's inflateInternal or bind with that layout id. A concrete subclass supplies the
 * views through the protected constructor.
 */
package com.common.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.setting.R;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;

public abstract class FragmentToolMineBinding extends ViewDataBinding {
  @NonNull
  public final CommonUserInfoSecondBinding userInfoSecond;

  @NonNull
  public final ShapeRecyclerView dataRecyclerView;

  @NonNull
  public final ShapeTextView tipTextView;

  /**
   * Of the eight views passed in, only the included binding, the recycler view and the tip text
   * view are kept as fields.
   */
  protected FragmentToolMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCharge, CommonUserInfoSecondBinding userInfoSecond,
      ShapeRecyclerView rclData, TextView tvId, TextView tvStatus, TextView tvStatusText,
      TextView tvTitle, ShapeTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoSecond = userInfoSecond;
    this.dataRecyclerView = rclData;
    this.tipTextView = tvTip;
  }

  @NonNull
  public static FragmentToolMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponent to inflate with a null parent and attachToRoot false, so
    // the returned root is not added to any container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here, passing fragment_tool_mine as the layout to inflate.
    return ViewDataBinding.<FragmentToolMineBinding>inflateInternal(inflater, R.layout.fragment_tool_mine, root, attachToRoot, component);
  }

  public static FragmentToolMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolMineBinding)bind(component, view, R.layout.fragment_tool_mine);
  }

  @Deprecated
  @NonNull
  public static FragmentToolMineBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }
}
