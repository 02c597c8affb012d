/*
 * Holds the category container and label of R.layout.new_home_main_flow_task_category_layout and
 * offers static factories that inflate or bind that layout through ViewDataBinding. Where no
 * component is passed, they use DataBindingUtil.getDefaultComponent().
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

import com.garrilix.walk.R;

public abstract class NewHomeMainFlowTaskCategoryLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RelativeLayout taskCategoryLay;
    @NonNull
    public final TextView taskCategoryTv;

    /**
     * Receives three views but keeps only taskCategoryLay and taskCategoryTv. taskCategoryIcon has
     * no field, so code that needs it must look it up from the root view.
     */
    protected NewHomeMainFlowTaskCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView taskCategoryIcon
        , android.widget.RelativeLayout taskCategoryLay
        , android.widget.TextView taskCategoryTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskCategoryLay = taskCategoryLay;
        this.taskCategoryTv = taskCategoryTv;
    }

    @NonNull
    public static NewHomeMainFlowTaskCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewHomeMainFlowTaskCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding for this layout id, and attachToRoot decides whether
        // the inflated tree joins root.
        return (NewHomeMainFlowTaskCategoryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_home_main_flow_task_category_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewHomeMainFlowTaskCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewHomeMainFlowTaskCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root has no parent.
        return (NewHomeMainFlowTaskCategoryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_home_main_flow_task_category_layout, null, false, bindingComponent);
    }
    public static NewHomeMainFlowTaskCategoryLayoutBinding bind(@NonNull View view) {
        // Builds the binding around a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewHomeMainFlowTaskCategoryLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NewHomeMainFlowTaskCategoryLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.new_home_main_flow_task_category_layout);
    }
}
