/*
 * Gives typed access to the tool_fragment_guide layout and exposes its guide image as a field. A
 * view model and a guide handler are held in bindable fields whose setters are left abstract.
 * Inflate and bind overloads route to ViewDataBinding with the layout id and fill in
 * DataBindingUtil's default component where none is passed.
 */
package com.weldeza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldeza.home.R;
import com.weldeza.home.health.fragment.ToolGuideFragment;
import com.weldeza.home.health.viewmodel.ToolGuideViewModel;

public abstract class ToolFragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideImage;

  @Bindable
  protected ToolGuideViewModel viewModel;

  /**
   * Protected like the view model, so code outside this package must go through setHandler to
   * assign it.
   */
  @Bindable
  protected ToolGuideFragment.GuideHandler handler;

  protected ToolFragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
  }

  public abstract void setViewModel(@Nullable ToolGuideViewModel viewModel);

  public abstract void setHandler(@Nullable ToolGuideFragment.GuideHandler handler);

  @NonNull
  public static ToolFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentGuideBinding>inflateInternal(inflater, R.layout.tool_fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root is returned detached.
    return ViewDataBinding.<ToolFragmentGuideBinding>inflateInternal(inflater, R.layout.tool_fragment_guide, null, false, component);
  }

  public static ToolFragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tool_fragment_guide hierarchy for this cast to hold.
    return (ToolFragmentGuideBinding)bind(component, view, R.layout.tool_fragment_guide);
  }
}
