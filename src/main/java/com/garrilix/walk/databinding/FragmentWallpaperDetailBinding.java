/*
 * Abstract binding for R.layout.fragment_wallpaper_detail that exposes two frame layouts and a
 * TitleBar. It declares setters for a WallpaperDetailFragment.ClickProxy and a
 * WallpaperDetailViewModel. The bind and inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.bind or inflateInternal with
 * this layout id, casting the result to this type.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.garrilix.walk.R;
import com.garrilix.walk.home.fragment.WallpaperDetailFragment;
import com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel;

public abstract class FragmentWallpaperDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayoutOne;
    @NonNull
    public final FrameLayout frameLayoutTwo;
    @Bindable
    protected WallpaperDetailViewModel ViewModel;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores the three views once, and _localFieldCount is passed on to size the base class's
     * observable tracking.
     */
    protected FragmentWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutOne, FrameLayout frameLayoutTwo, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutOne = frameLayoutOne;
        this.frameLayoutTwo = frameLayoutTwo;
        this.titleBar = titleBar;
    }

    public static FragmentWallpaperDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWallpaperDetailBinding  bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view being the root of a fragment_wallpaper_detail layout.
        return (FragmentWallpaperDetailBinding) bind(bindingComponent, view, R.layout.fragment_wallpaper_detail);
    }

    @NonNull
    public static FragmentWallpaperDetailBinding  inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWallpaperDetailBinding  inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the inflated view detached from any
        // parent.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWallpaperDetailBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWallpaperDetailBinding  inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentWallpaperDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallpaper_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Callers supply the fragment's click proxy here, and the implementing class decides how it is
     * stored and when it is used.
     */
    public abstract void setFragmentCallback(@Nullable WallpaperDetailFragment.ClickProxy clickProxy);

    public abstract void setViewModel(@Nullable WallpaperDetailViewModel ViewModel);
}
