/*
 * Declares the binding type for the video_task_view layout. It keeps the hint text view and the
 * root LinearLayout as fields, and it has no bindable variables. The inflate overloads resolve the
 * default DataBindingComponent when none is given and call inflateInternal with this layout's
 * resource id. The bind overloads attach to a view tree that is already inflated. The
 * implementation subclass writes the hint text during binding.
 */
package com.garrilix.walk.databinding;

import android.view.View;

public abstract class VideoTaskViewBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView tvHint;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * The subclass supplies seven views in this parameter order. Only the hint and the root
     * container become fields.
     */
    protected VideoTaskViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView button, android.widget.TextView desTv, android.widget.ImageView iconIv
        , android.widget.ProgressBar progress, android.widget.TextView tvHint, android.widget.TextView titleTv
        , android.widget.LinearLayout llRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHint = tvHint;
        this.llRoot = llRoot;
    }
        /**
         * Inflates without a parent and without attaching, using the default component.
         */
        @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.VideoTaskViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        /**
         * With attachToRoot true the tree is added to root. With false, root only supplies layout
         * parameters.
         */
        @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.VideoTaskViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a video_task_view tree.
     */
    public static com.garrilix.walk.databinding.VideoTaskViewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.VideoTaskViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Both component-taking inflate overloads reach the base inflateInternal with this
        // layout's resource id.
        return androidx.databinding.ViewDataBinding.<com.garrilix.walk.databinding.VideoTaskViewBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.video_task_view, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.VideoTaskViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.garrilix.walk.databinding.VideoTaskViewBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.video_task_view, null, false, component);
    }

    @Deprecated
    public static com.garrilix.walk.databinding.VideoTaskViewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The base bind result is cast to this type, which relies on the layout id resolving to
        // this binding.
        return (com.garrilix.walk.databinding.VideoTaskViewBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.garrilix.walk.R.layout.video_task_view);
    }

}
