// This module's layout -> binding map, as the data-binding build step would generate it (made by a script from the
// *BindingImpl classes in the build and the R.layout their *Binding inflates).
package com.example.library_mvvm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.title_bar:
                return new com.example.library_mvvm.databinding.TitleBarBindingImpl(bindingComponent, checkTag(view, "title_bar"));
            case R.layout.title_bar_transparent_white:
                return new com.example.library_mvvm.databinding.TitleBarTransparentWhiteBindingImpl(bindingComponent, checkTag(view, "title_bar_transparent_white"));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/title_bar_0":
                return R.layout.title_bar;
            case "layout/title_bar_transparent_white_0":
                return R.layout.title_bar_transparent_white;
        }
        return 0;
    }
}
