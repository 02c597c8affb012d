/*
 * Gives typed access to the tool_activity_main layout through static inflate and bind entry
 * points. These pass its layout id to ViewDataBinding and substitute DataBindingUtil's default
 * component when none is given. No view is exposed as a field.
 */
package com.weldeza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldeza.home.R;

public abstract class ToolActivityMainBinding extends ViewDataBinding {
  /**
   * The navigation bar and pager are received but not stored in any field.
   */
  protected ToolActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, which may attach
    // the root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolActivityMainBinding>inflateInternal(inflater, R.layout.tool_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false give a root that no view group holds.
    return ViewDataBinding.<ToolActivityMainBinding>inflateInternal(inflater, R.layout.tool_activity_main, null, false, component);
  }

  public static ToolActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view is the root of a tool_activity_main hierarchy built for
    // this layout id.
    return (ToolActivityMainBinding)bind(component, view, R.layout.tool_activity_main);
  }
}
