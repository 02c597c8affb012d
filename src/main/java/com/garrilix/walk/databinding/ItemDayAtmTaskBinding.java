/*
 * Declares the binding type for item_day_atm_task with a single public field, rootLayout, and
 * static factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal or
 * ViewDataBinding's bind with R.layout.item_day_atm_task. The protected constructor receives six
 * views, among them a CountdownView, from a subclass.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.garrilix.walk.R;

public abstract class ItemDayAtmTaskBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;


    /**
     * _localFieldCount tells ViewDataBinding how many observable fields a subclass will track.
     */
    protected ItemDayAtmTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accomptText, CountdownView countTimerView, TextView daysTv
        , ImageView icDayAtm, RelativeLayout rootLayout, TextView tipsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout is the only view kept as a field.
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemDayAtmTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDayAtmTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the default component; viewGroup gives layout params and receives the
        // root only when attachToParent is true.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDayAtmTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemDayAtmTaskBinding>inflateInternal(inflater, R.layout.item_day_atm_task, viewGroup, attachToParent, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemDayAtmTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and no attach, so the caller adds the root to a container itself.
        return ViewDataBinding.<ItemDayAtmTaskBinding>inflateInternal(inflater, R.layout.item_day_atm_task, null, false, _bindingComponent);
    }
    public static ItemDayAtmTaskBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDayAtmTaskBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of an item_day_atm_task layout for this cast to hold.
        return (ItemDayAtmTaskBinding)bind(_bindingComponent, view, R.layout.item_day_atm_task);
    }
}
