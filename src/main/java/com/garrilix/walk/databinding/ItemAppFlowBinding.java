/*
 * Declares the binding type for the item_app_flow layout: four public view references plus static
 * factories that inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil's default component to a deprecated overload. Those call inflateInternal or
 * ViewDataBinding's bind with R.layout.item_app_flow. ItemAppFlowBindingImpl supplies the views
 * from its bindings array through the protected constructor.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.widget.MarqueeTextView;
import com.garrilix.walk.R;

public abstract class ItemAppFlowBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final MarqueeTextView descriptionView;
    @NonNull
    public final AppCompatTextView titleView;


    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ItemAppFlowBindingImpl passes 0.
     */
    protected ItemAppFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, AppCompatImageView logoView, MarqueeTextView descriptionView
        , AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.logoView = logoView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemAppFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAppFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object _bindingComponent) {
        // viewGroup supplies layout params for the root, and the root is added to it only when
        // attachToParent is true.
        return ViewDataBinding.<ItemAppFlowBinding>inflateInternal(inflater, R.layout.item_app_flow, viewGroup, attachToParent, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemAppFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and no attach, so the caller must add the root to a container itself.
        return ViewDataBinding.<ItemAppFlowBinding>inflateInternal(inflater, R.layout.item_app_flow, null, false, _bindingComponent);
    }
    public static ItemAppFlowBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAppFlowBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of an item_app_flow layout for this cast to hold.
        return (ItemAppFlowBinding)bind(_bindingComponent, view, R.layout.item_app_flow);
    }
}
