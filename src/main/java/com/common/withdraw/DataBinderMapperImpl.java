// This module's layout -> binding map, as the data-binding build step would generate it (made by a script from the
// *BindingImpl classes in the build and the R.layout their *Binding inflates).
package com.common.withdraw;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.dialog_tx_guide_ad:
                return new com.common.withdraw.databinding.DialogTxGuideAdBindingImpl(bindingComponent, checkTag(view, "dialog_tx_guide_ad"));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/dialog_tx_guide_ad_0":
                return R.layout.dialog_tx_guide_ad;
        }
        return 0;
    }
}
