// This module's layout -> binding map, as the data-binding build step would generate it (made by a script from the
// *BindingImpl classes in the build and the R.layout their *Binding inflates).
package com.garrilix.walk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Answers two lookups for the 80 layouts of this module. getDataBinder turns a layout id and its
 * inflated view into a new binding object, and getLayoutId turns a tag string back into that
 * layout id. Both switches list the same layouts in the same order, so adding or removing a layout
 * means editing a case in each, along with its BindingImpl class. A layout present in one switch
 * but not the other would bind by id yet not be found by tag, or the reverse.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each call builds a fresh binding object and nothing is cached here, so two calls for the
     * same view yield two separate instances. The result is null for any layoutId that no case
     * names, such as a layout of another module, so callers must check for null before use.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Java accepts only constant expressions as case labels, so this switch compiles only
        // where the R.layout fields are compile-time constants. Every case returns at once, so no
        // case falls through into the next.
        switch (layoutId) {
            // Trace: with layoutId equal to R.layout.activity_login, checkTag receives the view
            // and the bare name "activity_login". Its result goes with bindingComponent into
            // ActivityLoginBindingImpl, which is returned. Every later case has this same shape,
            // with its own name and with a class named after the layout in camel case plus
            // BindingImpl.
            case R.layout.activity_login:
                return new com.garrilix.walk.databinding.ActivityLoginBindingImpl(bindingComponent, checkTag(view, "activity_login"));
            case R.layout.activity_report_web:
                return new com.garrilix.walk.databinding.ActivityReportWebBindingImpl(bindingComponent, checkTag(view, "activity_report_web"));
            case R.layout.activity_wechat_sign_in:
                return new com.garrilix.walk.databinding.ActivityWechatSignInBindingImpl(bindingComponent, checkTag(view, "activity_wechat_sign_in"));
            case R.layout.battery_view_layout:
                return new com.garrilix.walk.databinding.BatteryViewLayoutBindingImpl(bindingComponent, checkTag(view, "battery_view_layout"));
            // The three chat_*_left_view layouts each have a binding class of their own, and the
            // layout id alone picks which of the three is built.
            case R.layout.chat_ad_left_view:
                return new com.garrilix.walk.databinding.ChatAdLeftViewBindingImpl(bindingComponent, checkTag(view, "chat_ad_left_view"));
            case R.layout.chat_image_left_view:
                return new com.garrilix.walk.databinding.ChatImageLeftViewBindingImpl(bindingComponent, checkTag(view, "chat_image_left_view"));
            case R.layout.chat_lucky_text_left_view:
                return new com.garrilix.walk.databinding.ChatLuckyTextLeftViewBindingImpl(bindingComponent, checkTag(view, "chat_lucky_text_left_view"));
            case R.layout.circle_lottery_view:
                return new com.garrilix.walk.databinding.CircleLotteryViewBindingImpl(bindingComponent, checkTag(view, "circle_lottery_view"));
            // The dialog_ layouts make up the largest block, 35 cases through
            // dialog_tx_success_new_k; for example, dialog_atm_withdraw_success maps to
            // DialogAtmWithdrawSuccessBindingImpl.
            case R.layout.dialog_atm_withdraw_success:
                return new com.garrilix.walk.databinding.DialogAtmWithdrawSuccessBindingImpl(bindingComponent, checkTag(view, "dialog_atm_withdraw_success"));
            case R.layout.dialog_bai_yuan_huo_dong:
                return new com.garrilix.walk.databinding.DialogBaiYuanHuoDongBindingImpl(bindingComponent, checkTag(view, "dialog_bai_yuan_huo_dong"));
            case R.layout.dialog_bind_pay_type:
                return new com.garrilix.walk.databinding.DialogBindPayTypeBindingImpl(bindingComponent, checkTag(view, "dialog_bind_pay_type"));
            case R.layout.dialog_charge_reawrd_hint:
                return new com.garrilix.walk.databinding.DialogChargeReawrdHintBindingImpl(bindingComponent, checkTag(view, "dialog_charge_reawrd_hint"));
            case R.layout.dialog_confirm_sign_in:
                return new com.garrilix.walk.databinding.DialogConfirmSignInBindingImpl(bindingComponent, checkTag(view, "dialog_confirm_sign_in"));
            case R.layout.dialog_confirm_withdraw:
                return new com.garrilix.walk.databinding.DialogConfirmWithdrawBindingImpl(bindingComponent, checkTag(view, "dialog_confirm_withdraw"));
            case R.layout.dialog_count_down:
                return new com.garrilix.walk.databinding.DialogCountDownBindingImpl(bindingComponent, checkTag(view, "dialog_count_down"));
            case R.layout.dialog_enter_account:
                return new com.garrilix.walk.databinding.DialogEnterAccountBindingImpl(bindingComponent, checkTag(view, "dialog_enter_account"));
            case R.layout.dialog_exit_account:
                return new com.garrilix.walk.databinding.DialogExitAccountBindingImpl(bindingComponent, checkTag(view, "dialog_exit_account"));
            case R.layout.dialog_exit_app_red:
                return new com.garrilix.walk.databinding.DialogExitAppRedBindingImpl(bindingComponent, checkTag(view, "dialog_exit_app_red"));
            case R.layout.dialog_gold_base:
                return new com.garrilix.walk.databinding.DialogGoldBaseBindingImpl(bindingComponent, checkTag(view, "dialog_gold_base"));
            case R.layout.dialog_gold_idiom:
                return new com.garrilix.walk.databinding.DialogGoldIdiomBindingImpl(bindingComponent, checkTag(view, "dialog_gold_idiom"));
            case R.layout.dialog_gold_red:
                return new com.garrilix.walk.databinding.DialogGoldRedBindingImpl(bindingComponent, checkTag(view, "dialog_gold_red"));
            case R.layout.dialog_gold_sign:
                return new com.garrilix.walk.databinding.DialogGoldSignBindingImpl(bindingComponent, checkTag(view, "dialog_gold_sign"));
            case R.layout.dialog_home_float:
                return new com.garrilix.walk.databinding.DialogHomeFloatBindingImpl(bindingComponent, checkTag(view, "dialog_home_float"));
            case R.layout.dialog_home_random_tx:
                return new com.garrilix.walk.databinding.DialogHomeRandomTxBindingImpl(bindingComponent, checkTag(view, "dialog_home_random_tx"));
            case R.layout.dialog_home_rta_withdraw:
                return new com.garrilix.walk.databinding.DialogHomeRtaWithdrawBindingImpl(bindingComponent, checkTag(view, "dialog_home_rta_withdraw"));
            case R.layout.dialog_hong_bao_gold:
                return new com.garrilix.walk.databinding.DialogHongBaoGoldBindingImpl(bindingComponent, checkTag(view, "dialog_hong_bao_gold"));
            case R.layout.dialog_money_withdraw:
                return new com.garrilix.walk.databinding.DialogMoneyWithdrawBindingImpl(bindingComponent, checkTag(view, "dialog_money_withdraw"));
            case R.layout.dialog_new_two_withdraw_success:
                return new com.garrilix.walk.databinding.DialogNewTwoWithdrawSuccessBindingImpl(bindingComponent, checkTag(view, "dialog_new_two_withdraw_success"));
            case R.layout.dialog_new_user:
                return new com.garrilix.walk.databinding.DialogNewUserBindingImpl(bindingComponent, checkTag(view, "dialog_new_user"));
            // A one-letter segment becomes a single capital: dialog_new_user_k gives
            // DialogNewUserKBindingImpl. That class is distinct from DialogNewUserBindingImpl just
            // above and DialogNewUserRedpacketBindingImpl below, since each layout id selects
            // exactly one case.
            case R.layout.dialog_new_user_k:
                return new com.garrilix.walk.databinding.DialogNewUserKBindingImpl(bindingComponent, checkTag(view, "dialog_new_user_k"));
            case R.layout.dialog_new_user_redpacket:
                return new com.garrilix.walk.databinding.DialogNewUserRedpacketBindingImpl(bindingComponent, checkTag(view, "dialog_new_user_redpacket"));
            case R.layout.dialog_new_withdraw_success:
                return new com.garrilix.walk.databinding.DialogNewWithdrawSuccessBindingImpl(bindingComponent, checkTag(view, "dialog_new_withdraw_success"));
            case R.layout.dialog_new_withdraw_verify:
                return new com.garrilix.walk.databinding.DialogNewWithdrawVerifyBindingImpl(bindingComponent, checkTag(view, "dialog_new_withdraw_verify"));
            case R.layout.dialog_new_yun_dong_red:
                return new com.garrilix.walk.databinding.DialogNewYunDongRedBindingImpl(bindingComponent, checkTag(view, "dialog_new_yun_dong_red"));
            case R.layout.dialog_red_pack_sign_in:
                return new com.garrilix.walk.databinding.DialogRedPackSignInBindingImpl(bindingComponent, checkTag(view, "dialog_red_pack_sign_in"));
            case R.layout.dialog_reward_account:
                return new com.garrilix.walk.databinding.DialogRewardAccountBindingImpl(bindingComponent, checkTag(view, "dialog_reward_account"));
            case R.layout.dialog_rich_withdraw_red:
                return new com.garrilix.walk.databinding.DialogRichWithdrawRedBindingImpl(bindingComponent, checkTag(view, "dialog_rich_withdraw_red"));
            // A trailing digit stays attached to the word before it: dialog_rich_withdraw_red2
            // gives DialogRichWithdrawRed2BindingImpl, kept apart from the
            // dialog_rich_withdraw_red case just above.
            case R.layout.dialog_rich_withdraw_red2:
                return new com.garrilix.walk.databinding.DialogRichWithdrawRed2BindingImpl(bindingComponent, checkTag(view, "dialog_rich_withdraw_red2"));
            case R.layout.dialog_select_withdraw:
                return new com.garrilix.walk.databinding.DialogSelectWithdrawBindingImpl(bindingComponent, checkTag(view, "dialog_select_withdraw"));
            case R.layout.dialog_two_newer_sign_in:
                return new com.garrilix.walk.databinding.DialogTwoNewerSignInBindingImpl(bindingComponent, checkTag(view, "dialog_two_newer_sign_in"));
            case R.layout.dialog_tx_guide:
                return new com.garrilix.walk.databinding.DialogTxGuideBindingImpl(bindingComponent, checkTag(view, "dialog_tx_guide"));
            case R.layout.dialog_tx_guide_ad:
                return new com.garrilix.walk.databinding.DialogTxGuideAdBindingImpl(bindingComponent, checkTag(view, "dialog_tx_guide_ad"));
            case R.layout.dialog_tx_success_new_k:
                return new com.garrilix.walk.databinding.DialogTxSuccessNewKBindingImpl(bindingComponent, checkTag(view, "dialog_tx_success_new_k"));
            // Twelve fragment_ layouts follow, through fragment_wallpaper_list, each built the
            // same way from its own name.
            case R.layout.fragment_answer_pic_guess_idiom:
                return new com.garrilix.walk.databinding.FragmentAnswerPicGuessIdiomBindingImpl(bindingComponent, checkTag(view, "fragment_answer_pic_guess_idiom"));
            case R.layout.fragment_atm_withdraw_layout:
                return new com.garrilix.walk.databinding.FragmentAtmWithdrawLayoutBindingImpl(bindingComponent, checkTag(view, "fragment_atm_withdraw_layout"));
            case R.layout.fragment_case_hundred:
                return new com.garrilix.walk.databinding.FragmentCaseHundredBindingImpl(bindingComponent, checkTag(view, "fragment_case_hundred"));
            case R.layout.fragment_day_atm_layout:
                return new com.garrilix.walk.databinding.FragmentDayAtmLayoutBindingImpl(bindingComponent, checkTag(view, "fragment_day_atm_layout"));
            case R.layout.fragment_new_draw_video:
                return new com.garrilix.walk.databinding.FragmentNewDrawVideoBindingImpl(bindingComponent, checkTag(view, "fragment_new_draw_video"));
            case R.layout.fragment_red_envelop_rain_fall:
                return new com.garrilix.walk.databinding.FragmentRedEnvelopRainFallBindingImpl(bindingComponent, checkTag(view, "fragment_red_envelop_rain_fall"));
            case R.layout.fragment_red_home:
                return new com.garrilix.walk.databinding.FragmentRedHomeBindingImpl(bindingComponent, checkTag(view, "fragment_red_home"));
            case R.layout.fragment_red_reward_result:
                return new com.garrilix.walk.databinding.FragmentRedRewardResultBindingImpl(bindingComponent, checkTag(view, "fragment_red_reward_result"));
            case R.layout.fragment_rich_man:
                return new com.garrilix.walk.databinding.FragmentRichManBindingImpl(bindingComponent, checkTag(view, "fragment_rich_man"));
            case R.layout.fragment_task:
                return new com.garrilix.walk.databinding.FragmentTaskBindingImpl(bindingComponent, checkTag(view, "fragment_task"));
            case R.layout.fragment_wallpaper_detail:
                return new com.garrilix.walk.databinding.FragmentWallpaperDetailBindingImpl(bindingComponent, checkTag(view, "fragment_wallpaper_detail"));
            case R.layout.fragment_wallpaper_list:
                return new com.garrilix.walk.databinding.FragmentWallpaperListBindingImpl(bindingComponent, checkTag(view, "fragment_wallpaper_list"));
            // The five home_ layouts here and the three new_home_ layouts further down share most
            // of their names, but they are separate resources with separate ids, so each resolves
            // only to its own binding class.
            case R.layout.home_main_flow_task_category_layout:
                return new com.garrilix.walk.databinding.HomeMainFlowTaskCategoryLayoutBindingImpl(bindingComponent, checkTag(view, "home_main_flow_task_category_layout"));
            case R.layout.home_main_step_top_layout:
                return new com.garrilix.walk.databinding.HomeMainStepTopLayoutBindingImpl(bindingComponent, checkTag(view, "home_main_step_top_layout"));
            case R.layout.home_me_user_info_layout:
                return new com.garrilix.walk.databinding.HomeMeUserInfoLayoutBindingImpl(bindingComponent, checkTag(view, "home_me_user_info_layout"));
            case R.layout.home_signle_image_layout:
                return new com.garrilix.walk.databinding.HomeSignleImageLayoutBindingImpl(bindingComponent, checkTag(view, "home_signle_image_layout"));
            case R.layout.home_task_layout:
                return new com.garrilix.walk.databinding.HomeTaskLayoutBindingImpl(bindingComponent, checkTag(view, "home_task_layout"));
            case R.layout.item_app_flow:
                return new com.garrilix.walk.databinding.ItemAppFlowBindingImpl(bindingComponent, checkTag(view, "item_app_flow"));
            case R.layout.item_bai_yuan_list:
                return new com.garrilix.walk.databinding.ItemBaiYuanListBindingImpl(bindingComponent, checkTag(view, "item_bai_yuan_list"));
            case R.layout.item_daily_task:
                return new com.garrilix.walk.databinding.ItemDailyTaskBindingImpl(bindingComponent, checkTag(view, "item_daily_task"));
            case R.layout.item_day_atm_task:
                return new com.garrilix.walk.databinding.ItemDayAtmTaskBindingImpl(bindingComponent, checkTag(view, "item_day_atm_task"));
            // A layout whose name already ends in a digit keeps it in both places:
            // item_two_sign_in_0 passes "item_two_sign_in_0" to checkTag and builds
            // ItemTwoSignIn0BindingImpl. The item_two_sign_in_1 case below does the same with 1.
            case R.layout.item_two_sign_in_0:
                return new com.garrilix.walk.databinding.ItemTwoSignIn0BindingImpl(bindingComponent, checkTag(view, "item_two_sign_in_0"));
            case R.layout.item_two_sign_in_1:
                return new com.garrilix.walk.databinding.ItemTwoSignIn1BindingImpl(bindingComponent, checkTag(view, "item_two_sign_in_1"));
            case R.layout.layer_main_walk_3:
                return new com.garrilix.walk.databinding.LayerMainWalk3BindingImpl(bindingComponent, checkTag(view, "layer_main_walk_3"));
            case R.layout.layout_top_reward:
                return new com.garrilix.walk.databinding.LayoutTopRewardBindingImpl(bindingComponent, checkTag(view, "layout_top_reward"));
            case R.layout.lucky_red_view:
                return new com.garrilix.walk.databinding.LuckyRedViewBindingImpl(bindingComponent, checkTag(view, "lucky_red_view"));
            case R.layout.main_charge_item_layout:
                return new com.garrilix.walk.databinding.MainChargeItemLayoutBindingImpl(bindingComponent, checkTag(view, "main_charge_item_layout"));
            case R.layout.new_home_main_flow_task_category_layout:
                return new com.garrilix.walk.databinding.NewHomeMainFlowTaskCategoryLayoutBindingImpl(bindingComponent, checkTag(view, "new_home_main_flow_task_category_layout"));
            case R.layout.new_home_main_step_top_layout:
                return new com.garrilix.walk.databinding.NewHomeMainStepTopLayoutBindingImpl(bindingComponent, checkTag(view, "new_home_main_step_top_layout"));
            case R.layout.new_home_task_layout:
                return new com.garrilix.walk.databinding.NewHomeTaskLayoutBindingImpl(bindingComponent, checkTag(view, "new_home_task_layout"));
            case R.layout.profit_list_layout:
                return new com.garrilix.walk.databinding.ProfitListLayoutBindingImpl(bindingComponent, checkTag(view, "profit_list_layout"));
            case R.layout.red_envelopes_view:
                return new com.garrilix.walk.databinding.RedEnvelopesViewBindingImpl(bindingComponent, checkTag(view, "red_envelopes_view"));
            case R.layout.red_reward_result_item:
                return new com.garrilix.walk.databinding.RedRewardResultItemBindingImpl(bindingComponent, checkTag(view, "red_reward_result_item"));
            case R.layout.splash_view_layout:
                return new com.garrilix.walk.databinding.SplashViewLayoutBindingImpl(bindingComponent, checkTag(view, "splash_view_layout"));
            case R.layout.video_task_view:
                return new com.garrilix.walk.databinding.VideoTaskViewBindingImpl(bindingComponent, checkTag(view, "video_task_view"));
            // withdraw_list_item comes before withdrawjl_layout because the underscore sorts
            // before the letter j in character order; the last two cases of getLayoutId keep the
            // same order.
            case R.layout.withdraw_list_item:
                return new com.garrilix.walk.databinding.WithdrawListItemBindingImpl(bindingComponent, checkTag(view, "withdraw_list_item"));
            case R.layout.withdrawjl_layout:
                return new com.garrilix.walk.databinding.WithdrawjlLayoutBindingImpl(bindingComponent, checkTag(view, "withdrawjl_layout"));
        }
        // Reached only when layoutId matched no case; returning null rather than throwing leaves
        // the handling of an unknown layout to the caller.
        return null;
    }

    /**
     * The reverse of getDataBinder: a tag of the form layout/<name>_0 is mapped back to its
     * R.layout id. Any tag not listed, including one from another module, yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A switch on a String compares hashCode first and then equals, so matching is exact and
        // case-sensitive. A null tag throws NullPointerException before any case is tried.
        switch (tag) {
            // Each tag is the layout name with "layout/" in front and "_0" behind; here
            // "layout/activity_login_0" returns R.layout.activity_login, the same id the first
            // case of getDataBinder tests for.
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_report_web_0":
                return R.layout.activity_report_web;
            case "layout/activity_wechat_sign_in_0":
                return R.layout.activity_wechat_sign_in;
            case "layout/battery_view_layout_0":
                return R.layout.battery_view_layout;
            case "layout/chat_ad_left_view_0":
                return R.layout.chat_ad_left_view;
            case "layout/chat_image_left_view_0":
                return R.layout.chat_image_left_view;
            case "layout/chat_lucky_text_left_view_0":
                return R.layout.chat_lucky_text_left_view;
            case "layout/circle_lottery_view_0":
                return R.layout.circle_lottery_view;
            case "layout/dialog_atm_withdraw_success_0":
                return R.layout.dialog_atm_withdraw_success;
            case "layout/dialog_bai_yuan_huo_dong_0":
                return R.layout.dialog_bai_yuan_huo_dong;
            case "layout/dialog_bind_pay_type_0":
                return R.layout.dialog_bind_pay_type;
            case "layout/dialog_charge_reawrd_hint_0":
                return R.layout.dialog_charge_reawrd_hint;
            case "layout/dialog_confirm_sign_in_0":
                return R.layout.dialog_confirm_sign_in;
            case "layout/dialog_confirm_withdraw_0":
                return R.layout.dialog_confirm_withdraw;
            case "layout/dialog_count_down_0":
                return R.layout.dialog_count_down;
            case "layout/dialog_enter_account_0":
                return R.layout.dialog_enter_account;
            case "layout/dialog_exit_account_0":
                return R.layout.dialog_exit_account;
            case "layout/dialog_exit_app_red_0":
                return R.layout.dialog_exit_app_red;
            case "layout/dialog_gold_base_0":
                return R.layout.dialog_gold_base;
            case "layout/dialog_gold_idiom_0":
                return R.layout.dialog_gold_idiom;
            case "layout/dialog_gold_red_0":
                return R.layout.dialog_gold_red;
            case "layout/dialog_gold_sign_0":
                return R.layout.dialog_gold_sign;
            case "layout/dialog_home_float_0":
                return R.layout.dialog_home_float;
            case "layout/dialog_home_random_tx_0":
                return R.layout.dialog_home_random_tx;
            case "layout/dialog_home_rta_withdraw_0":
                return R.layout.dialog_home_rta_withdraw;
            case "layout/dialog_hong_bao_gold_0":
                return R.layout.dialog_hong_bao_gold;
            case "layout/dialog_money_withdraw_0":
                return R.layout.dialog_money_withdraw;
            case "layout/dialog_new_two_withdraw_success_0":
                return R.layout.dialog_new_two_withdraw_success;
            case "layout/dialog_new_user_0":
                return R.layout.dialog_new_user;
            case "layout/dialog_new_user_k_0":
                return R.layout.dialog_new_user_k;
            case "layout/dialog_new_user_redpacket_0":
                return R.layout.dialog_new_user_redpacket;
            case "layout/dialog_new_withdraw_success_0":
                return R.layout.dialog_new_withdraw_success;
            case "layout/dialog_new_withdraw_verify_0":
                return R.layout.dialog_new_withdraw_verify;
            case "layout/dialog_new_yun_dong_red_0":
                return R.layout.dialog_new_yun_dong_red;
            case "layout/dialog_red_pack_sign_in_0":
                return R.layout.dialog_red_pack_sign_in;
            case "layout/dialog_reward_account_0":
                return R.layout.dialog_reward_account;
            // The tags for dialog_rich_withdraw_red and dialog_rich_withdraw_red2 differ only by
            // the digit, and because matching is exact, neither tag can resolve to the other
            // layout.
            case "layout/dialog_rich_withdraw_red_0":
                return R.layout.dialog_rich_withdraw_red;
            case "layout/dialog_rich_withdraw_red2_0":
                return R.layout.dialog_rich_withdraw_red2;
            case "layout/dialog_select_withdraw_0":
                return R.layout.dialog_select_withdraw;
            case "layout/dialog_two_newer_sign_in_0":
                return R.layout.dialog_two_newer_sign_in;
            case "layout/dialog_tx_guide_0":
                return R.layout.dialog_tx_guide;
            case "layout/dialog_tx_guide_ad_0":
                return R.layout.dialog_tx_guide_ad;
            case "layout/dialog_tx_success_new_k_0":
                return R.layout.dialog_tx_success_new_k;
            case "layout/fragment_answer_pic_guess_idiom_0":
                return R.layout.fragment_answer_pic_guess_idiom;
            case "layout/fragment_atm_withdraw_layout_0":
                return R.layout.fragment_atm_withdraw_layout;
            case "layout/fragment_case_hundred_0":
                return R.layout.fragment_case_hundred;
            case "layout/fragment_day_atm_layout_0":
                return R.layout.fragment_day_atm_layout;
            case "layout/fragment_new_draw_video_0":
                return R.layout.fragment_new_draw_video;
            case "layout/fragment_red_envelop_rain_fall_0":
                return R.layout.fragment_red_envelop_rain_fall;
            case "layout/fragment_red_home_0":
                return R.layout.fragment_red_home;
            case "layout/fragment_red_reward_result_0":
                return R.layout.fragment_red_reward_result;
            case "layout/fragment_rich_man_0":
                return R.layout.fragment_rich_man;
            case "layout/fragment_task_0":
                return R.layout.fragment_task;
            case "layout/fragment_wallpaper_detail_0":
                return R.layout.fragment_wallpaper_detail;
            case "layout/fragment_wallpaper_list_0":
                return R.layout.fragment_wallpaper_list;
            case "layout/home_main_flow_task_category_layout_0":
                return R.layout.home_main_flow_task_category_layout;
            case "layout/home_main_step_top_layout_0":
                return R.layout.home_main_step_top_layout;
            case "layout/home_me_user_info_layout_0":
                return R.layout.home_me_user_info_layout;
            case "layout/home_signle_image_layout_0":
                return R.layout.home_signle_image_layout;
            case "layout/home_task_layout_0":
                return R.layout.home_task_layout;
            case "layout/item_app_flow_0":
                return R.layout.item_app_flow;
            case "layout/item_bai_yuan_list_0":
                return R.layout.item_bai_yuan_list;
            case "layout/item_daily_task_0":
                return R.layout.item_daily_task;
            case "layout/item_day_atm_task_0":
                return R.layout.item_day_atm_task;
            // The "_0" suffix is added even when the name already ends in _0, so
            // item_two_sign_in_0 has the tag "layout/item_two_sign_in_0_0". Removing just the
            // final "_0" of a tag recovers the name, while removing every trailing _0 would not.
            case "layout/item_two_sign_in_0_0":
                return R.layout.item_two_sign_in_0;
            case "layout/item_two_sign_in_1_0":
                return R.layout.item_two_sign_in_1;
            case "layout/layer_main_walk_3_0":
                return R.layout.layer_main_walk_3;
            case "layout/layout_top_reward_0":
                return R.layout.layout_top_reward;
            case "layout/lucky_red_view_0":
                return R.layout.lucky_red_view;
            case "layout/main_charge_item_layout_0":
                return R.layout.main_charge_item_layout;
            // This tag and "layout/home_main_flow_task_category_layout_0" differ only by the new_
            // prefix, so a tag that lacks the prefix resolves to the other layout.
            case "layout/new_home_main_flow_task_category_layout_0":
                return R.layout.new_home_main_flow_task_category_layout;
            case "layout/new_home_main_step_top_layout_0":
                return R.layout.new_home_main_step_top_layout;
            case "layout/new_home_task_layout_0":
                return R.layout.new_home_task_layout;
            case "layout/profit_list_layout_0":
                return R.layout.profit_list_layout;
            case "layout/red_envelopes_view_0":
                return R.layout.red_envelopes_view;
            case "layout/red_reward_result_item_0":
                return R.layout.red_reward_result_item;
            case "layout/splash_view_layout_0":
                return R.layout.splash_view_layout;
            case "layout/video_task_view_0":
                return R.layout.video_task_view;
            case "layout/withdraw_list_item_0":
                return R.layout.withdraw_list_item;
            case "layout/withdrawjl_layout_0":
                return R.layout.withdrawjl_layout;
        }
        // 0 is never a valid Android resource id, so it signals that the tag named none of the
        // layouts above; callers must test for it before using the value as a layout id.
        return 0;
    }
}
