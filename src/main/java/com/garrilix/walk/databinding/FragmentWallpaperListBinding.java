/*
 * Keeps typed references to four views of fragment_wallpaper_list (a translucent FrameLayout, a
 * SmartRefreshLayout, the wallpaper RecyclerView and a TitleBar) and to the layout's two
 * variables, a WallpaperListViewModel and a click proxy. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with this layout id. FragmentWallpaperListBindingImpl
 * fills the view fields through the constructor and implements both setters, so each getter
 * returns whatever was last set.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/**
 * Binding for R.layout.fragment_wallpaper_list.
 */
public abstract class FragmentWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWallpaper;

  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  /**
   * Null until setVm runs; the subclass's setter writes it and getVm reads it back.
   */
  @Bindable
  protected com.garrilix.walk.home.viewmodel.WallpaperListViewModel mVm;

  /**
   * Null until setClick runs; written by the subclass's setter and read by getClick.
   */
  @Bindable
  protected com.garrilix.walk.home.fragment.WallpaperListFragment.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable objects ViewDataBinding may track, and the
   * subclass passes 0. The four views are stored as given.
   */
  protected FragmentWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flTranslucent,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvWallpaper,
      com.hjq.bar.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.refreshLayout = refreshLayout;
    this.rvWallpaper = rvWallpaper;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable com.garrilix.walk.home.viewmodel.WallpaperListViewModel vm);

  @Nullable
  public com.garrilix.walk.home.viewmodel.WallpaperListViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.garrilix.walk.home.fragment.WallpaperListFragment.ClickProxy click);

  @Nullable
  public com.garrilix.walk.home.fragment.WallpaperListFragment.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root still supplies the
   * LayoutParams for the new root view.
   */
  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperListBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_list, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root's layout_ attributes are dropped until the view is added to a
   * container.
   */
  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperListBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_list, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_wallpaper_list.
   */
  public static FragmentWallpaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWallpaperListBinding)bind(component, view, R.layout.fragment_wallpaper_list);
  }
}
