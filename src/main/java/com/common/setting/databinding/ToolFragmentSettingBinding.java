/*
 * Declares the base binding for the tool_fragment_setting layout. It exposes the back button and
 * recycler view and holds a bindable ActivityFinisher, which the concrete subclass wires to
 * back-button clicks through setClickHandler. The static inflate and bind factories all lead to
 * the library's inflateInternal or bind with that layout id.
 */
package com.common.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.setting.R;
import com.common.setting.ui.fragment.ToolSettingFragment;
import com.hjq.shape.layout.ShapeRecyclerView;

public abstract class ToolFragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShapeRecyclerView dataRecyclerView;

  /**
   * The subclass reads this when a click happens; while it is null, back clicks do nothing.
   */
  @Bindable
  protected ToolSettingFragment.ActivityFinisher mClickHandler;

  /**
   * The top bar and title views are received here but not kept as fields.
   */
  protected ToolFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ShapeRecyclerView rclData, RelativeLayout settingTopbar,
      AppCompatTextView usersettingTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
    this.dataRecyclerView = rclData;
  }

  /**
   * Implementations store the handler and request a rebind.
   */
  public abstract void setClickHandler(@Nullable ToolSettingFragment.ActivityFinisher clickHandler);

  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here, passing tool_fragment_setting as the layout to inflate.
    return ViewDataBinding.<ToolFragmentSettingBinding>inflateInternal(inflater, R.layout.tool_fragment_setting, root, attachToRoot, component);
  }

  public static ToolFragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolFragmentSettingBinding)bind(component, view, R.layout.tool_fragment_setting);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentSettingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }
}
