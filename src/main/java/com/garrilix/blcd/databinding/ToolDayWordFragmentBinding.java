/*
 * Declares the typed binding for tool_day_word_fragment: an ImageView, the included title bar's
 * own binding, and two @Bindable variables, a view model and a click proxy. The getters read the
 * protected fields directly. The abstract setters leave storing, dirty marking and rebinding to
 * the subclass. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the layout id. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.blcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.blcd.R;

/**
 * Binding for R.layout.tool_day_word_fragment.
 */
public abstract class ToolDayWordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDayWord;

  /**
   * This holds the binding of the included title_bar layout rather than a view. The subclass
   * forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final com.example.library_mvvm.databinding.TitleBarBinding titleBar;

  /**
   * Written only through setViewModel or setVariable with BR.viewModel; getViewModel returns null
   * until then.
   */
  @Bindable
  protected com.garrilix.blcd.viewmodel.ToolDayWordViewModel mViewModel;

  /**
   * Set through setClick or setVariable with BR.click; null until one of them runs.
   */
  @Bindable
  protected com.garrilix.blcd.ui.fragment.ToolDayWordFragment.ClickProxy mClick;

  protected ToolDayWordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDayWord,
      com.example.library_mvvm.databinding.TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDayWord = ivDayWord;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable com.garrilix.blcd.viewmodel.ToolDayWordViewModel viewModel);

  @Nullable
  public com.garrilix.blcd.viewmodel.ToolDayWordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable com.garrilix.blcd.ui.fragment.ToolDayWordFragment.ClickProxy click);

  @Nullable
  public com.garrilix.blcd.ui.fragment.ToolDayWordFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ToolDayWordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolDayWordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolDayWordFragmentBinding>inflateInternal(inflater, R.layout.tool_day_word_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ToolDayWordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolDayWordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the tree detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ToolDayWordFragmentBinding>inflateInternal(inflater, R.layout.tool_day_word_fragment, null, false, component);
  }

  public static ToolDayWordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolDayWordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolDayWordFragmentBinding)bind(component, view, R.layout.tool_day_word_fragment);
  }
}
