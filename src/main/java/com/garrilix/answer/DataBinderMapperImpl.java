// This module's layout -> binding map, as the data-binding build step would generate it (made by a script from the
// *BindingImpl classes in the build and the R.layout their *Binding inflates).
package com.garrilix.answer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two lookups that must stay in step: layout id to binding class, and root-view tag to
 * layout id. A layout added to one switch also needs a case in the other, or it binds in one
 * direction only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each case wraps the already inflated root view in that layout's *BindingImpl. The view
        // first passes through checkTag together with the layout's plain name.
        switch (layoutId) {
            case R.layout.dialog_answer_lottery_retain:
                // R.layout values are int constants, which is what lets them serve as case labels.
                return new com.garrilix.answer.databinding.DialogAnswerLotteryRetainBindingImpl(bindingComponent, checkTag(view, "dialog_answer_lottery_retain"));
            case R.layout.dialog_answer_pass_red:
                return new com.garrilix.answer.databinding.DialogAnswerPassRedBindingImpl(bindingComponent, checkTag(view, "dialog_answer_pass_red"));
            case R.layout.dialog_answer_qy_sign_in:
                return new com.garrilix.answer.databinding.DialogAnswerQySignInBindingImpl(bindingComponent, checkTag(view, "dialog_answer_qy_sign_in"));
            case R.layout.dialog_answer_result:
                return new com.garrilix.answer.databinding.DialogAnswerResultBindingImpl(bindingComponent, checkTag(view, "dialog_answer_result"));
            case R.layout.dialog_energy_over:
                return new com.garrilix.answer.databinding.DialogEnergyOverBindingImpl(bindingComponent, checkTag(view, "dialog_energy_over"));
            case R.layout.dialog_fill_receiver_info:
                return new com.garrilix.answer.databinding.DialogFillReceiverInfoBindingImpl(bindingComponent, checkTag(view, "dialog_fill_receiver_info"));
            case R.layout.dialog_game_task:
                return new com.garrilix.answer.databinding.DialogGameTaskBindingImpl(bindingComponent, checkTag(view, "dialog_game_task"));
            case R.layout.dialog_limited_time_activity:
                return new com.garrilix.answer.databinding.DialogLimitedTimeActivityBindingImpl(bindingComponent, checkTag(view, "dialog_limited_time_activity"));
            case R.layout.dialog_pass_withdraw_cash_task:
                return new com.garrilix.answer.databinding.DialogPassWithdrawCashTaskBindingImpl(bindingComponent, checkTag(view, "dialog_pass_withdraw_cash_task"));
            case R.layout.dialog_setup:
                return new com.garrilix.answer.databinding.DialogSetupBindingImpl(bindingComponent, checkTag(view, "dialog_setup"));
            case R.layout.dialog_task_withdraw_success:
                return new com.garrilix.answer.databinding.DialogTaskWithdrawSuccessBindingImpl(bindingComponent, checkTag(view, "dialog_task_withdraw_success"));
            case R.layout.dialog_tx_task:
                return new com.garrilix.answer.databinding.DialogTxTaskBindingImpl(bindingComponent, checkTag(view, "dialog_tx_task"));
            case R.layout.fragment_answer_lottery:
                return new com.garrilix.answer.databinding.FragmentAnswerLotteryBindingImpl(bindingComponent, checkTag(view, "fragment_answer_lottery"));
            case R.layout.fragment_answer_qy:
                return new com.garrilix.answer.databinding.FragmentAnswerQyBindingImpl(bindingComponent, checkTag(view, "fragment_answer_qy"));
            case R.layout.fragment_user_wallet:
                return new com.garrilix.answer.databinding.FragmentUserWalletBindingImpl(bindingComponent, checkTag(view, "fragment_user_wallet"));
            // The name "frament_answer_home" is spelled this way in the layout id, the tag string
            // and the binding class alike, so all three must keep that spelling.
            case R.layout.frament_answer_home:
                return new com.garrilix.answer.databinding.FramentAnswerHomeBindingImpl(bindingComponent, checkTag(view, "frament_answer_home"));
            case R.layout.item_answer_home_sign_in:
                return new com.garrilix.answer.databinding.ItemAnswerHomeSignInBindingImpl(bindingComponent, checkTag(view, "item_answer_home_sign_in"));
            case R.layout.item_answer_qy_sign_in:
                return new com.garrilix.answer.databinding.ItemAnswerQySignInBindingImpl(bindingComponent, checkTag(view, "item_answer_qy_sign_in"));
            case R.layout.item_game_task:
                return new com.garrilix.answer.databinding.ItemGameTaskBindingImpl(bindingComponent, checkTag(view, "item_game_task"));
            case R.layout.item_rolling_info:
                return new com.garrilix.answer.databinding.ItemRollingInfoBindingImpl(bindingComponent, checkTag(view, "item_rolling_info"));
            case R.layout.item_tx_task:
                return new com.garrilix.answer.databinding.ItemTxTaskBindingImpl(bindingComponent, checkTag(view, "item_tx_task"));
            case R.layout.item_wallet_speed:
                return new com.garrilix.answer.databinding.ItemWalletSpeedBindingImpl(bindingComponent, checkTag(view, "item_wallet_speed"));
            case R.layout.item_withdraw_task:
                return new com.garrilix.answer.databinding.ItemWithdrawTaskBindingImpl(bindingComponent, checkTag(view, "item_withdraw_task"));
            case R.layout.view_bottom_progress_bar:
                return new com.garrilix.answer.databinding.ViewBottomProgressBarBindingImpl(bindingComponent, checkTag(view, "view_bottom_progress_bar"));
            case R.layout.view_home_top_bar:
                return new com.garrilix.answer.databinding.ViewHomeTopBarBindingImpl(bindingComponent, checkTag(view, "view_home_top_bar"));
            case R.layout.view_home_top_bar_answer:
                return new com.garrilix.answer.databinding.ViewHomeTopBarAnswerBindingImpl(bindingComponent, checkTag(view, "view_home_top_bar_answer"));
            case R.layout.view_user_wallet:
                // The last of 27 layouts; the string switch below lists the same 27 in the same
                // order.
                return new com.garrilix.answer.databinding.ViewUserWalletBindingImpl(bindingComponent, checkTag(view, "view_user_wallet"));
        }
        // Any layout id not listed here returns null rather than throwing, so a caller gets null
        // for a layout without bindings or one from another module.
        return null;
    }

    /**
     * Turns the tag stored on a root view back into a layout id, the reverse of getDataBinder.
     */
    @Override
    public int getLayoutId(String tag) {
        // Java compares the string cases by hashCode and then equals, so only an exact match
        // counts. A null tag throws NullPointerException at the switch itself and never reaches
        // the fallback.
        switch (tag) {
            // Tags take the form "layout/<layout name>_0"; for example "layout/dialog_setup_0"
            // gives R.layout.dialog_setup, while "dialog_setup" without the prefix and suffix
            // falls through to 0.
            case "layout/dialog_answer_lottery_retain_0":
                return R.layout.dialog_answer_lottery_retain;
            case "layout/dialog_answer_pass_red_0":
                return R.layout.dialog_answer_pass_red;
            case "layout/dialog_answer_qy_sign_in_0":
                return R.layout.dialog_answer_qy_sign_in;
            case "layout/dialog_answer_result_0":
                return R.layout.dialog_answer_result;
            case "layout/dialog_energy_over_0":
                return R.layout.dialog_energy_over;
            case "layout/dialog_fill_receiver_info_0":
                return R.layout.dialog_fill_receiver_info;
            case "layout/dialog_game_task_0":
                return R.layout.dialog_game_task;
            case "layout/dialog_limited_time_activity_0":
                return R.layout.dialog_limited_time_activity;
            case "layout/dialog_pass_withdraw_cash_task_0":
                return R.layout.dialog_pass_withdraw_cash_task;
            case "layout/dialog_setup_0":
                return R.layout.dialog_setup;
            case "layout/dialog_task_withdraw_success_0":
                return R.layout.dialog_task_withdraw_success;
            case "layout/dialog_tx_task_0":
                return R.layout.dialog_tx_task;
            case "layout/fragment_answer_lottery_0":
                return R.layout.fragment_answer_lottery;
            case "layout/fragment_answer_qy_0":
                return R.layout.fragment_answer_qy;
            case "layout/fragment_user_wallet_0":
                return R.layout.fragment_user_wallet;
            // The tag keeps the same misspelled name as the layout, so the lookup still matches.
            case "layout/frament_answer_home_0":
                return R.layout.frament_answer_home;
            case "layout/item_answer_home_sign_in_0":
                return R.layout.item_answer_home_sign_in;
            case "layout/item_answer_qy_sign_in_0":
                return R.layout.item_answer_qy_sign_in;
            case "layout/item_game_task_0":
                return R.layout.item_game_task;
            case "layout/item_rolling_info_0":
                return R.layout.item_rolling_info;
            case "layout/item_tx_task_0":
                return R.layout.item_tx_task;
            case "layout/item_wallet_speed_0":
                return R.layout.item_wallet_speed;
            case "layout/item_withdraw_task_0":
                return R.layout.item_withdraw_task;
            case "layout/view_bottom_progress_bar_0":
                return R.layout.view_bottom_progress_bar;
            case "layout/view_home_top_bar_0":
                return R.layout.view_home_top_bar;
            case "layout/view_home_top_bar_answer_0":
                return R.layout.view_home_top_bar_answer;
            case "layout/view_user_wallet_0":
                return R.layout.view_user_wallet;
        }
        // An unknown tag returns 0, which is never a valid Android resource id, so callers can
        // test for 0 to mean "no layout".
        return 0;
    }
}
