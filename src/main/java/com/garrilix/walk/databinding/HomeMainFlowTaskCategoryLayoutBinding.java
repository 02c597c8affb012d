package com.garrilix.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.R;

/**
 * Base type for R.layout.home_main_flow_task_category_layout (the old feed's category heading). The
 * layout declares no variables; HomeTaskCategoryTitleBinder2 binds it and reads its views by id.
 */
public abstract class HomeMainFlowTaskCategoryLayoutBinding extends ViewDataBinding {
    protected HomeMainFlowTaskCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static HomeMainFlowTaskCategoryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeMainFlowTaskCategoryLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomeMainFlowTaskCategoryLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.home_main_flow_task_category_layout);
    }
}
