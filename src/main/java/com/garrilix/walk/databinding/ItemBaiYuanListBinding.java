/*
 * Declares the binding type for item_bai_yuan_list, exposing only amountText as a public field,
 * and offers static inflate and bind factories for that layout. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those call inflateInternal or
 * bind with R.layout.item_bai_yuan_list. ItemBaiYuanListBindingImpl passes the views from its
 * bindings array to the protected constructor.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

public abstract class ItemBaiYuanListBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;


    /**
     * ItemBaiYuanListBindingImpl passes 0 for _localFieldCount because it observes no fields.
     */
    protected ItemBaiYuanListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView huoDongIv, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
    }

    @NonNull
    public static ItemBaiYuanListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBaiYuanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, viewGroup only supplies layout params for the root.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBaiYuanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemBaiYuanListBinding>inflateInternal(inflater, R.layout.item_bai_yuan_list, viewGroup, attachToParent, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemBaiYuanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent, so the root gets no layout params from a container and is not attached.
        return ViewDataBinding.<ItemBaiYuanListBinding>inflateInternal(inflater, R.layout.item_bai_yuan_list, null, false, _bindingComponent);
    }
    public static ItemBaiYuanListBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBaiYuanListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of an item_bai_yuan_list layout for this cast to hold.
        return (ItemBaiYuanListBinding)bind(_bindingComponent, view, R.layout.item_bai_yuan_list);
    }
}
