/*
 * Gives typed access to the tool_fragment_music_list layout: three public views, the included bar
 * binding and a bindable click handler. Static factories either inflate that layout or bind an
 * already inflated root, and cast the result to this type. Both inflate overloads and bind pass
 * the default binding component into the component-taking variants, which call into
 * ViewDataBinding. The concrete subclass supplies setViewModel and setProxyClick.
 */
package com.garrilix.blcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.blcd.R;
import com.garrilix.blcd.ui.fragment.ToolMusicListFragment;
import com.garrilix.blcd.viewmodel.ToolMainMusicViewModel;

abstract public  class ToolFragmentMusicListBinding extends ViewDataBinding {

  /**
   * The View Binding
   */
  // CHECKSTYLE:OFF
  @NonNull
  public final FrameLayout flTranslucent;
  @NonNull
  public final ComponentBarViewBinding componentBarView;
  @NonNull
  public final RecyclerView musicListRv;
  // CHECKSTYLE:ON

  /**
   * The Data Binding Variables
   */
  @Bindable
  protected ToolMusicListFragment.ProxyClick proxyClick;

  /**
   * The Constructor
   */
  protected ToolFragmentMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, ImageView imageView10, ComponentBarViewBinding componentBarView,
      RecyclerView musicListRv, TextView titleTv) {
    // The local field count is forwarded so the base class can size its observer slots; the
    // implementation passes 1, a single slot for the included bar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.componentBarView = componentBarView;
    this.musicListRv = musicListRv;
  }

  /**
   * Inflate Methods
   */
  @NonNull
  public static ToolFragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached, and the caller must add it to a
    // container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    // With a non-null parent and attachToRoot true, the root is added to _root. With false, the
    // parent only supplies layout params.
    return inflateInGroup(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMusicListBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached root whose layout params no parent
    // has set.
    return (ToolFragmentMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_music_list, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMusicListBinding inflateInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ToolFragmentMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_music_list, _root, attachToRoot, _bindingComponent);
  }

  /**
   * Bind Method
   */
  public static ToolFragmentMusicListBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMusicListBinding bindWithComponent(@NonNull View root,
      @Nullable Object _bindingComponent) {
    // The layout id tells the lookup which binding class to build for root, so root must have been
    // inflated from tool_fragment_music_list.
    return (ToolFragmentMusicListBinding)bind(_bindingComponent, root, R.layout.tool_fragment_music_list);
  }

  public abstract void  setViewModel(@Nullable ToolMainMusicViewModel _viewModel);

  @Nullable
  public ToolMusicListFragment.ProxyClick getProxyClick() {
    // Returns whatever setProxyClick last stored, which is null before the first call.
    return this.proxyClick;
  }

  /**
   * The implementation stores the handler in the protected proxyClick field that the getter above
   * returns.
   */
  public abstract void setProxyClick(@Nullable ToolMusicListFragment.ProxyClick _proxyClick);
}
