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
            case R.layout.activity_wechat_sign_in:
                return new com.garrilix.walk.databinding.ActivityWechatSignInBindingImpl(bindingComponent, checkTag(view, "activity_wechat_sign_in"));
            case R.layout.chat_lucky_text_left_view:
                return new com.garrilix.walk.databinding.ChatLuckyTextLeftViewBindingImpl(bindingComponent, checkTag(view, "chat_lucky_text_left_view"));
            case R.layout.dialog_count_down:
                return new com.garrilix.walk.databinding.DialogCountDownBindingImpl(bindingComponent, checkTag(view, "dialog_count_down"));
            case R.layout.dialog_hong_bao_gold:
                return new com.garrilix.walk.databinding.DialogHongBaoGoldBindingImpl(bindingComponent, checkTag(view, "dialog_hong_bao_gold"));
            case R.layout.dialog_new_withdraw_verify:
                return new com.garrilix.walk.databinding.DialogNewWithdrawVerifyBindingImpl(bindingComponent, checkTag(view, "dialog_new_withdraw_verify"));
            case R.layout.dialog_reward_account:
                return new com.garrilix.walk.databinding.DialogRewardAccountBindingImpl(bindingComponent, checkTag(view, "dialog_reward_account"));
            case R.layout.dialog_select_withdraw:
                return new com.garrilix.walk.databinding.DialogSelectWithdrawBindingImpl(bindingComponent, checkTag(view, "dialog_select_withdraw"));
            case R.layout.dialog_tx_guide_ad:
                return new com.garrilix.walk.databinding.DialogTxGuideAdBindingImpl(bindingComponent, checkTag(view, "dialog_tx_guide_ad"));
            case R.layout.dialog_tx_success_new_k:
                return new com.garrilix.walk.databinding.DialogTxSuccessNewKBindingImpl(bindingComponent, checkTag(view, "dialog_tx_success_new_k"));
            case R.layout.fragment_new_draw_video:
                return new com.garrilix.walk.databinding.FragmentNewDrawVideoBindingImpl(bindingComponent, checkTag(view, "fragment_new_draw_video"));
            case R.layout.item_day_atm_task:
                return new com.garrilix.walk.databinding.ItemDayAtmTaskBindingImpl(bindingComponent, checkTag(view, "item_day_atm_task"));
            case R.layout.layout_top_reward:
                return new com.garrilix.walk.databinding.LayoutTopRewardBindingImpl(bindingComponent, checkTag(view, "layout_top_reward"));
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
            case "layout/activity_wechat_sign_in_0":
                return R.layout.activity_wechat_sign_in;
            case "layout/chat_lucky_text_left_view_0":
                return R.layout.chat_lucky_text_left_view;
            case "layout/dialog_count_down_0":
                return R.layout.dialog_count_down;
            case "layout/dialog_hong_bao_gold_0":
                return R.layout.dialog_hong_bao_gold;
            case "layout/dialog_new_withdraw_verify_0":
                return R.layout.dialog_new_withdraw_verify;
            case "layout/dialog_reward_account_0":
                return R.layout.dialog_reward_account;
            case "layout/dialog_select_withdraw_0":
                return R.layout.dialog_select_withdraw;
            case "layout/dialog_tx_guide_ad_0":
                return R.layout.dialog_tx_guide_ad;
            case "layout/dialog_tx_success_new_k_0":
                return R.layout.dialog_tx_success_new_k;
            case "layout/fragment_new_draw_video_0":
                return R.layout.fragment_new_draw_video;
            case "layout/item_day_atm_task_0":
                return R.layout.item_day_atm_task;
            case "layout/layout_top_reward_0":
                return R.layout.layout_top_reward;
            case "layout/splash_view_layout_0":
                return R.layout.splash_view_layout;
            case "layout/withdraw_list_item_0":
                return R.layout.withdraw_list_item;
        }
        return 0;
    }
}
