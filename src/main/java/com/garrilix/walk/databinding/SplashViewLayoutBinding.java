/*
 * Declares the binding type for the splash_view_layout layout. It exposes the ad content container
 * and the skip text view as fields, and it has no bindable variables. The inflate overloads
 * resolve the default DataBindingComponent when none is given and then call inflateInternal with
 * this layout's resource id. The bind overloads attach to a view tree that is already inflated.
 */
package com.garrilix.walk.databinding;

import android.view.View;

public abstract class SplashViewLayoutBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout adSplashContent;
    @androidx.annotation.NonNull
    public final android.widget.TextView skipTv;
    /**
     * The subclass passes the two views in this order, and they are kept as public fields for
     * callers to fill and wire up.
     */
    protected SplashViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adSplashContent, android.widget.TextView skipTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adSplashContent = adSplashContent;
        this.skipTv = skipTv;
    }
        /**
         * Inflates without a parent and without attaching, using the default component.
         */
        @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.SplashViewLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        /**
         * With attachToRoot true the tree is added to root. With false, root only supplies layout
         * parameters.
         */
        @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.SplashViewLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a splash_view_layout tree.
     */
    public static com.garrilix.walk.databinding.SplashViewLayoutBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.SplashViewLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Both component-taking inflate overloads reach the base inflateInternal with this
        // layout's resource id.
        return androidx.databinding.ViewDataBinding.<com.garrilix.walk.databinding.SplashViewLayoutBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.splash_view_layout, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.SplashViewLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.garrilix.walk.databinding.SplashViewLayoutBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.splash_view_layout, null, false, component);
    }

    @Deprecated
    public static com.garrilix.walk.databinding.SplashViewLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The base bind result is cast to this type, which relies on the layout id resolving to
        // this binding.
        return (com.garrilix.walk.databinding.SplashViewLayoutBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.garrilix.walk.R.layout.splash_view_layout);
    }

}
