// This module's layout -> binding map, as the data-binding build step would generate it (made by a script from the
// *BindingImpl classes in the build and the R.layout their *Binding inflates).
package com.common.setting;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The app-wide merged mapper asks this class; a null or 0 answer lets it ask the next module's
 * mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each case builds the concrete binding for one of this module's four layouts over the
        // given root; for example, R.layout.fragment_log_out yields FragmentLogOutBindingImpl.
        switch (layoutId) {
            case R.layout.common_user_info_second:
                return new com.common.setting.databinding.CommonUserInfoSecondBindingImpl(bindingComponent, checkTag(view, "common_user_info_second"));
            case R.layout.fragment_log_out:
                return new com.common.setting.databinding.FragmentLogOutBindingImpl(bindingComponent, checkTag(view, "fragment_log_out"));
            case R.layout.fragment_tool_mine:
                return new com.common.setting.databinding.FragmentToolMineBindingImpl(bindingComponent, checkTag(view, "fragment_tool_mine"));
            case R.layout.tool_fragment_setting:
                return new com.common.setting.databinding.ToolFragmentSettingBindingImpl(bindingComponent, checkTag(view, "tool_fragment_setting"));
        }
        // A layout id from another module falls through to null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // This is the reverse lookup: a root view's tag of the form layout/<name>_0 becomes that
        // layout's id, so "layout/fragment_log_out_0" gives R.layout.fragment_log_out.
        switch (tag) {
            case "layout/common_user_info_second_0":
                return R.layout.common_user_info_second;
            case "layout/fragment_log_out_0":
                return R.layout.fragment_log_out;
            case "layout/fragment_tool_mine_0":
                return R.layout.fragment_tool_mine;
            case "layout/tool_fragment_setting_0":
                return R.layout.tool_fragment_setting;
        }
        // 0 is the not-found answer for a tag this module does not own.
        return 0;
    }
}
