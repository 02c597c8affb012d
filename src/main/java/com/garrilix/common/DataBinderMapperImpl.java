// This module's layout -> binding map, as the data-binding build step would generate it (made by a script from the
// *BindingImpl classes in the build and the R.layout their *Binding inflates).
package com.garrilix.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.dialog_cash_red_pack:
                return new com.garrilix.common.databinding.DialogCashRedPackBindingImpl(bindingComponent, checkTag(view, "dialog_cash_red_pack"));
            case R.layout.dialog_finish_task:
                return new com.garrilix.common.databinding.DialogFinishTaskBindingImpl(bindingComponent, checkTag(view, "dialog_finish_task"));
            case R.layout.layout_default_page:
                return new com.garrilix.common.databinding.LayoutDefaultPageBindingImpl(bindingComponent, checkTag(view, "layout_default_page"));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/dialog_cash_red_pack_0":
                return R.layout.dialog_cash_red_pack;
            case "layout/dialog_finish_task_0":
                return R.layout.dialog_finish_task;
            case "layout/layout_default_page_0":
                return R.layout.layout_default_page;
        }
        return 0;
    }
}
