/*
 * Declares typed view fields for layout home_task_layout, along with static methods that inflate
 * that layout or attach to a view already made from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take one. Those end in
 * inflateInternal or bind with this layout id. The constructor receives fourteen views and keeps
 * two of them.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeTaskLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView taskTv;
    @NonNull
    public final RelativeLayout taskLayout;
    /**
     * Views are matched by argument position, so the order must match whatever constructs this
     * class. Twelve of the fourteen views are accepted and not stored.
     */
    protected HomeTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView taskTv
        , android.widget.ImageView taskTitleIv
        , android.widget.RelativeLayout taskLayout
        , android.widget.TextView taskTitleTv
        , android.widget.TextView taskSubTv
        , android.widget.TextView taskBtnTv
        , android.view.View taskSubIv
        , android.widget.ImageView taskSubIv2
        , android.widget.ImageView taskSubIv3
        , android.widget.RelativeLayout taskLayout2
        , android.widget.ImageView taskIv2
        , android.widget.TextView taskTitleTv2
        , android.widget.TextView taskSubTv2
        , android.widget.TextView taskBtnTv2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // taskTv holds the view passed as taskSubTv, and taskLayout holds the one passed as
        // taskLayout2. Code that reads these fields gets those views, not the ones passed as
        // taskTv or taskLayout.
        this.taskTv = taskSubTv;
        this.taskLayout = taskLayout2;
    }

    @NonNull
    public static HomeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters apply to the root.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeTaskLayoutBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from home_task_layout, using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeTaskLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Every inflate path ends here or in the four-argument inflate, both with the same layout
        // id.
        return ViewDataBinding.<HomeTaskLayoutBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.home_task_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static HomeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeTaskLayoutBinding>inflateInternal(inflater, com.garrilix.walk.R.layout.home_task_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static HomeTaskLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Casts the result of bind to this type, so the view must have been inflated from this
        // layout.
        return (HomeTaskLayoutBinding)bind(component, view, com.garrilix.walk.R.layout.home_task_layout);
    }
}
