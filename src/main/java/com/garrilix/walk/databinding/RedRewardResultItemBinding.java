/*
 * Declares the binding type for the red_reward_result_item layout. It holds one bindable
 * UserRedBean and four views: time, money, name and avatar. Callers obtain an instance through the
 * inflate or bind factories, which resolve the default DataBindingComponent when none is given and
 * then delegate to the base class with this layout's resource id. They then supply data through
 * setBean, which the implementation subclass overrides to record the bean and schedule a rebind.
 * getBean reads back the same field that setBean writes.
 */
package com.garrilix.walk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RedRewardResultItemBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected com.garrilix.common.bean.reward.UserRedBean mBean;

    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMoney;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;
    /**
     * View arguments arrive in this fixed order from the subclass's super call, and each one is
     * kept as a public field for callers such as list adapters.
     */
    protected RedRewardResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvTime, androidx.appcompat.widget.AppCompatTextView tvMoney, androidx.appcompat.widget.AppCompatTextView tvName
        , com.google.android.material.imageview.ShapeableImageView ivAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.ivAvatar = ivAvatar;
    }
        /**
         * Inflates without a parent and without attaching, using the default component.
         */
        @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.RedRewardResultItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
        /**
         * With attachToRoot true the inflated tree is added to root. With false, root only
         * supplies layout parameters.
         */
        @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.RedRewardResultItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an existing red_reward_result_item view tree through the default component.
     */
    public static com.garrilix.walk.databinding.RedRewardResultItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // abstract setters
    public abstract void setBean(@androidx.annotation.Nullable com.garrilix.common.bean.reward.UserRedBean bean);

    @androidx.annotation.Nullable
    public com.garrilix.common.bean.reward.UserRedBean getBean() {
        // Returns the stored reference itself, so changes made to the bean afterwards are not
        // shown until setBean or invalidateAll runs again.
        return mBean;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.RedRewardResultItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Both component-taking inflate overloads reach the base inflateInternal with this
        // layout's resource id.
        return androidx.databinding.ViewDataBinding.<com.garrilix.walk.databinding.RedRewardResultItemBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.red_reward_result_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static com.garrilix.walk.databinding.RedRewardResultItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.garrilix.walk.databinding.RedRewardResultItemBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.red_reward_result_item, null, false, component);
    }

    @Deprecated
    public static com.garrilix.walk.databinding.RedRewardResultItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The base bind result is cast to this type, so it relies on the layout id resolving to
        // this binding.
        return (com.garrilix.walk.databinding.RedRewardResultItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.garrilix.walk.R.layout.red_reward_result_item);
    }

}
