// This module's layout -> binding map, as the data-binding build step would generate it (made by a script from the
// *BindingImpl classes in the build and the R.layout their *Binding inflates).
package com.garrilix.walk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_report_web:
                return new com.garrilix.walk.databinding.ActivityReportWebBindingImpl(bindingComponent, checkTag(view, "activity_report_web"));
            case R.layout.dialog_reward_account:
                return new com.garrilix.walk.databinding.DialogRewardAccountBindingImpl(bindingComponent, checkTag(view, "dialog_reward_account"));
            case R.layout.dialog_tx_guide_ad:
                return new com.garrilix.walk.databinding.DialogTxGuideAdBindingImpl(bindingComponent, checkTag(view, "dialog_tx_guide_ad"));
            case R.layout.fragment_new_draw_video:
                return new com.garrilix.walk.databinding.FragmentNewDrawVideoBindingImpl(bindingComponent, checkTag(view, "fragment_new_draw_video"));
            case R.layout.splash_view_layout:
                return new com.garrilix.walk.databinding.SplashViewLayoutBindingImpl(bindingComponent, checkTag(view, "splash_view_layout"));
            case R.layout.withdraw_list_item:
                return new com.garrilix.walk.databinding.WithdrawListItemBindingImpl(bindingComponent, checkTag(view, "withdraw_list_item"));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/activity_report_web_0":
                return R.layout.activity_report_web;
            case "layout/dialog_reward_account_0":
                return R.layout.dialog_reward_account;
            case "layout/dialog_tx_guide_ad_0":
                return R.layout.dialog_tx_guide_ad;
            case "layout/fragment_new_draw_video_0":
                return R.layout.fragment_new_draw_video;
            case "layout/splash_view_layout_0":
                return R.layout.splash_view_layout;
            case "layout/withdraw_list_item_0":
                return R.layout.withdraw_list_item;
        }
        return 0;
    }
}
