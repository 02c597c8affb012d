// This module's layout -> binding map, as the data-binding build step would generate it (made by a script from the
// *BindingImpl classes in the build and the R.layout their *Binding inflates).
package com.garrilix.answer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.item_answer_home_sign_in:
                return new com.garrilix.answer.databinding.ItemAnswerHomeSignInBindingImpl(bindingComponent, checkTag(view, "item_answer_home_sign_in"));
            case R.layout.item_answer_qy_sign_in:
                return new com.garrilix.answer.databinding.ItemAnswerQySignInBindingImpl(bindingComponent, checkTag(view, "item_answer_qy_sign_in"));
            case R.layout.item_rolling_info:
                return new com.garrilix.answer.databinding.ItemRollingInfoBindingImpl(bindingComponent, checkTag(view, "item_rolling_info"));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/item_answer_home_sign_in_0":
                return R.layout.item_answer_home_sign_in;
            case "layout/item_answer_qy_sign_in_0":
                return R.layout.item_answer_qy_sign_in;
            case "layout/item_rolling_info_0":
                return R.layout.item_rolling_info;
        }
        return 0;
    }
}
