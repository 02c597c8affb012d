/*
 * Declares the binding type for the red_envelopes_view layout and the static ways to obtain one.
 * The inflate overloads that take no component fetch the default DataBindingComponent. Every
 * inflate path ends in inflateInternal, which inflates that layout resource and returns its
 * binding. The bind overloads attach a binding to a view tree that is already inflated. Only the
 * title TextView is exposed as a field, and the implementation subclass writes its text during
 * binding.
 */
package com.garrilix.walk.databinding;

import android.view.View;

public abstract class RedEnvelopesViewBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Receives the views the implementation pulled from its slot array. The subclass's super call
     * must pass them in exactly this parameter order, which differs from the slot order.
     */
    protected RedEnvelopesViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flStatusBar, android.widget.ImageView ivRedFinish, android.widget.LinearLayout llBottom
        , com.garrilix.common.widget.PullRefreshLayout pullRefreshLayout, com.hjq.shape.view.ShapeTextView redEtSend, android.widget.RelativeLayout rlTitle
        , androidx.recyclerview.widget.RecyclerView toolRedRecyclerView, android.widget.ImageView toolRedRefresh, com.hjq.shape.view.ShapeTextView tvSend
        , android.widget.TextView tvTitle, android.view.View vLineOne
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The title is the only view kept as a field, and it is the one the implementation binds
        // text to.
        this.tvTitle = tvTitle;
    }
        @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.RedEnvelopesViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a view hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.RedEnvelopesViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, and a null root gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.garrilix.walk.databinding.RedEnvelopesViewBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of a red_envelopes_view tree, because the binding is looked up
        // by that layout resource.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.RedEnvelopesViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout resource is fixed here, and both inflate overloads without a component reach
        // this call or the one below it.
        return androidx.databinding.ViewDataBinding.<com.garrilix.walk.databinding.RedEnvelopesViewBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.red_envelopes_view, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.RedEnvelopesViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.garrilix.walk.databinding.RedEnvelopesViewBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.red_envelopes_view, null, false, component);
    }

    @Deprecated
    public static com.garrilix.walk.databinding.RedEnvelopesViewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The base bind result is cast to this type, so it relies on the layout id resolving to
        // this binding class.
        return (com.garrilix.walk.databinding.RedEnvelopesViewBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.garrilix.walk.R.layout.red_envelopes_view);
    }

}
