// This module's layout -> binding map, as the data-binding build step would generate it (made by a script from the
// *BindingImpl classes in the build and the R.layout their *Binding inflates).
package com.weldeza.home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Answers two lookups: a layout id to the matching binding class built around a view, and a root
 * view's tag back to the layout it came from; both switches must list the same five layouts or one
 * direction fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout not listed here falls through to null, which tells the caller this mapper does
        // not handle it.
        switch (layoutId) {
            case R.layout.activity_tool_guide:
                return new com.weldeza.home.databinding.ActivityToolGuideBindingImpl(bindingComponent, checkTag(view, "activity_tool_guide"));
            case R.layout.activity_tool_hw_main:
                return new com.weldeza.home.databinding.ActivityToolHwMainBindingImpl(bindingComponent, checkTag(view, "activity_tool_hw_main"));
            case R.layout.home_splash_activity:
                return new com.weldeza.home.databinding.HomeSplashActivityBindingImpl(bindingComponent, checkTag(view, "home_splash_activity"));
            case R.layout.tool_activity_main:
                return new com.weldeza.home.databinding.ToolActivityMainBindingImpl(bindingComponent, checkTag(view, "tool_activity_main"));
            case R.layout.tool_fragment_guide:
                return new com.weldeza.home.databinding.ToolFragmentGuideBindingImpl(bindingComponent, checkTag(view, "tool_fragment_guide"));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            // Only the "_0" form of each layout tag is recognised; any other suffix or name falls
            // through.
            case "layout/activity_tool_guide_0":
                return R.layout.activity_tool_guide;
            case "layout/activity_tool_hw_main_0":
                return R.layout.activity_tool_hw_main;
            case "layout/home_splash_activity_0":
                return R.layout.home_splash_activity;
            case "layout/tool_activity_main_0":
                return R.layout.tool_activity_main;
            case "layout/tool_fragment_guide_0":
                return R.layout.tool_fragment_guide;
        }
        // 0 is never a valid resource id, so callers can read it as an unknown tag.
        return 0;
    }
}
