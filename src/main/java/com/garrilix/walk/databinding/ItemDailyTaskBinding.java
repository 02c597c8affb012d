/*
 * Declares the binding type for item_daily_task: seven public view fields, a bindable item of type
 * DailyTaskBean.ItemBean, and static factories that inflate or bind that layout. setItem is
 * abstract. ItemDailyTaskBindingImpl stores the item, marks it dirty and requests a rebind. Its
 * executeBindings then copies the item's title, content, icon, button text and jlsp_num-based
 * drawable onto these views. The factory overloads without a component use DataBindingUtil's
 * default component and end in inflateInternal or bind with R.layout.item_daily_task.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.bean.cddn.DailyTaskBean;
import com.garrilix.walk.R;

public abstract class ItemDailyTaskBinding extends ViewDataBinding {

    @NonNull
    public final Group progressGroup;
    @NonNull
    public final ShapeableImageView iconImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ShapeTextView buttonView;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView finishText;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    protected DailyTaskBean.ItemBean mItem;

    /**
     * ItemDailyTaskBindingImpl passes views in this parameter order and 0 for _localFieldCount.
     */
    protected ItemDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clBtnProgress, Group progressGroup, ShapeableImageView iconImage
        , ProgressBar progressBar, ShapeTextView buttonView, AppCompatTextView detailText
        , AppCompatTextView finishText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressGroup = progressGroup;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.buttonView = buttonView;
        this.detailText = detailText;
        this.finishText = finishText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object _bindingComponent) {
        // With attachToParent true the root is added to viewGroup; in either case viewGroup
        // supplies its layout params.
        return ViewDataBinding.<ItemDailyTaskBinding>inflateInternal(inflater, R.layout.item_daily_task, viewGroup, attachToParent, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemDailyTaskBinding>inflateInternal(inflater, R.layout.item_daily_task, null, false, _bindingComponent);
    }
    public static ItemDailyTaskBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDailyTaskBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must be the root of an item_daily_task layout for this cast to hold.
        return (ItemDailyTaskBinding)bind(_bindingComponent, view, R.layout.item_daily_task);
    }
    /**
     * Replaces the bound item; ItemDailyTaskBindingImpl stores it, flags it dirty and requests a
     * rebind. Null is accepted.
     */
    public abstract void setItem(@Nullable DailyTaskBean.ItemBean item);
}
