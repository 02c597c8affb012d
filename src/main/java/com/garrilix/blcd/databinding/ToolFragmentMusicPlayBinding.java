/*
 * Gives typed access to the tool_fragment_music_play layout. It exposes public fields for the
 * playback views and the included transparent title bar binding, plus two bindable variables: a
 * ToolMusicPlayViewModel and a ToolMusicPlayFragment.ProxyClick. Static factories inflate the
 * layout or bind an existing root, each going through the component-taking variants with the
 * default binding component. The constructor stores the root and observer slot count in the base
 * class, then copies the views it receives into final fields. The subclass implements both
 * setters, and only the view model has a getter here.
 */
package com.garrilix.blcd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.garrilix.blcd.R;
import com.garrilix.blcd.ui.fragment.ToolMusicPlayFragment;
import com.garrilix.blcd.viewmodel.ToolMusicPlayViewModel;
import com.garrilix.common.widget.IndicatorProgressView;

import net.lucode.hackware.magicindicator.MagicIndicator;

abstract public  class ToolFragmentMusicPlayBinding extends ViewDataBinding {

  /**
   * The View Binding
   */
  // CHECKSTYLE:OFF
  @NonNull
  public final LinearLayout llContainer;
  @NonNull
  public final FrameLayout flTranslucent;
  @NonNull
  public final TitleBarTransparentWhiteBinding titleBar;
  @NonNull
  public final TextView tvCurrentTime;
  @NonNull
  public final ImageView musicIv;
  @NonNull
  public final IndicatorProgressView musicProgressView;
  @NonNull
  public final ImageView ivPause;
  @NonNull
  public final ImageView ivNext;
  @NonNull
  public final TextView tvMusicNameTop;
  @NonNull
  public final Button btnAction;
  @NonNull
  public final TextView tvMusicName;
  // CHECKSTYLE:ON

  /**
   * The Data Binding Variables
   */
  @Bindable
  protected ToolMusicPlayViewModel viewModel;
  /**
   * Read only when a click arrives, so replacing it changes which handler the four click listeners
   * reach without touching any view.
   */
  @Bindable
  protected ToolMusicPlayFragment.ProxyClick proxyClick;

  /**
   * The Constructor
   */
  protected ToolFragmentMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, FrameLayout flTranslucent, ImageView imageView10,
      TitleBarTransparentWhiteBinding titleBar, MagicIndicator magicIndicator,
      TextView tvCurrentTime, ImageView musicIv, IndicatorProgressView musicProgressView,
      ImageView ivPause, ImageView ivNext, TextView tvMusicNameTop, Button btnAction,
      TextView tvMusicName) {
    // The implementation passes 5: slot 0 for the title bar binding and slots 1 to 4 for the
    // LiveData values the layout observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.flTranslucent = flTranslucent;
    this.titleBar = titleBar;
    this.tvCurrentTime = tvCurrentTime;
    this.musicIv = musicIv;
    this.musicProgressView = musicProgressView;
    this.ivPause = ivPause;
    this.ivNext = ivNext;
    this.tvMusicNameTop = tvMusicNameTop;
    this.btnAction = btnAction;
    this.tvMusicName = tvMusicName;
  }

  /**
   * Inflate Methods
   */
  @NonNull
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is a detached root the caller must place.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to _root. With false, _root only supplies layout
    // params.
    return inflateInGroup(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMusicPlayBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflated with no parent and not attached, so no parent layout params are applied.
    return (ToolFragmentMusicPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_music_play, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMusicPlayBinding inflateInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ToolFragmentMusicPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_music_play, _root, attachToRoot, _bindingComponent);
  }

  /**
   * Bind Method
   */
  public static ToolFragmentMusicPlayBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMusicPlayBinding bindWithComponent(@NonNull View root,
      @Nullable Object _bindingComponent) {
    // root must be a view inflated from tool_fragment_music_play, because the layout id selects
    // the binding class built for it.
    return (ToolFragmentMusicPlayBinding)bind(_bindingComponent, root, R.layout.tool_fragment_music_play);
  }

  public abstract void  setViewModel(@Nullable ToolMusicPlayViewModel _viewModel);

  @Nullable
  public ToolMusicPlayViewModel getViewModel() {
    // Null until setViewModel runs; the subclass stores the value here before requesting a rebind.
    return this.viewModel;
  }

  /**
   * The implementation stores the handler, sets its dirty bit and requests a rebind.
   */
  public abstract void setProxyClick(
      @Nullable com.garrilix.blcd.ui.fragment.ToolMusicPlayFragment.ProxyClick _proxyClick);
}
