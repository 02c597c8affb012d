// This module's layout -> binding map, as the data-binding build step would generate it (made by a script from the
// *BindingImpl classes in the build and the R.layout their *Binding inflates).
package com.garrilix.blcd;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps this module's layouts to binding classes for DataBindingUtil. getDataBinder turns a layout
 * id and its inflated root into a binding, and getLayoutId turns a root's tag back into a layout
 * id. Both switches list the same seven layouts and must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout id falls through to null, which lets DataBindingUtil's merged mapper
        // try another module. A layout with no case here gets no binding from this mapper.
        switch (layoutId) {
            case R.layout.component_bar_view:
                return new com.garrilix.blcd.databinding.ComponentBarViewBindingImpl(bindingComponent, checkTag(view, "component_bar_view"));
            case R.layout.fragment_battery_charging_video:
                return new com.garrilix.blcd.databinding.FragmentBatteryChargingVideoBindingImpl(bindingComponent, checkTag(view, "fragment_battery_charging_video"));
            case R.layout.fragment_battery_charging_voice:
                return new com.garrilix.blcd.databinding.FragmentBatteryChargingVoiceBindingImpl(bindingComponent, checkTag(view, "fragment_battery_charging_voice"));
            case R.layout.tool_day_word_fragment:
                return new com.garrilix.blcd.databinding.ToolDayWordFragmentBindingImpl(bindingComponent, checkTag(view, "tool_day_word_fragment"));
            case R.layout.tool_fragment_main_battery:
                return new com.garrilix.blcd.databinding.ToolFragmentMainBatteryBindingImpl(bindingComponent, checkTag(view, "tool_fragment_main_battery"));
            case R.layout.tool_fragment_music_list:
                return new com.garrilix.blcd.databinding.ToolFragmentMusicListBindingImpl(bindingComponent, checkTag(view, "tool_fragment_music_list"));
            case R.layout.tool_fragment_music_play:
                return new com.garrilix.blcd.databinding.ToolFragmentMusicPlayBindingImpl(bindingComponent, checkTag(view, "tool_fragment_music_play"));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags have the form "layout/<name>_0". A switch on a null String throws, so callers must
        // pass a tag.
        switch (tag) {
            case "layout/component_bar_view_0":
                return R.layout.component_bar_view;
            case "layout/fragment_battery_charging_video_0":
                return R.layout.fragment_battery_charging_video;
            case "layout/fragment_battery_charging_voice_0":
                return R.layout.fragment_battery_charging_voice;
            case "layout/tool_day_word_fragment_0":
                return R.layout.tool_day_word_fragment;
            case "layout/tool_fragment_main_battery_0":
                return R.layout.tool_fragment_main_battery;
            case "layout/tool_fragment_music_list_0":
                return R.layout.tool_fragment_music_list;
            case "layout/tool_fragment_music_play_0":
                return R.layout.tool_fragment_music_play;
        }
        // 0 is never a valid resource id, so it marks an unknown tag.
        return 0;
    }
}
