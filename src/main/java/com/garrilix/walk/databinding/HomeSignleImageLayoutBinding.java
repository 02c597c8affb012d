/*
 * Declares typed view fields for layout home_signle_image_layout, along with static methods that
 * inflate that layout or attach to a view already made from it. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that take one. Those end in
 * inflateInternal or bind with this layout id. The constructor receives six views and keeps three
 * as public fields.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeSignleImageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView messageTv;
    @NonNull
    public final TextView titleTv;
    /**
     * Views are matched by position, so the order must match the implementation's casts.
     * animationView, buttonTv and buttonLay are accepted and not stored.
     */
    protected HomeSignleImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.TextView buttonTv
        , android.widget.LinearLayout buttonLay
        , android.widget.TextView titleTv
        , android.widget.FrameLayout rootLayout
        , android.widget.TextView messageTv
    ) {
        // Passes the observed-field count through unchanged. The implementation supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.messageTv = messageTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static HomeSignleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters apply.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeSignleImageLayoutBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from home_signle_image_layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSignleImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSignleImageLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Every inflate path ends here or in the four-argument inflate, both with the same layout
        // id.
        return ViewDataBinding.<HomeSignleImageLayoutBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.home_signle_image_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static HomeSignleImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeSignleImageLayoutBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.home_signle_image_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static HomeSignleImageLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Casts the result of bind to this type, so the view must come from this layout.
        return (HomeSignleImageLayoutBinding)bind(component, view, com.garrilix.walk.R.layout.home_signle_image_layout);
    }
}
