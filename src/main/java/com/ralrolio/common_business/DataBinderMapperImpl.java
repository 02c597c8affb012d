// This module's layout -> binding map, as the data-binding build step would generate it (made by a script from the
// *BindingImpl classes in the build and the R.layout their *Binding inflates).
package com.ralrolio.common_business;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Serves this module's 25 layouts in both directions: getDataBinder turns a layout id into its
 * binding, and getLayoutId turns a root view's tag into a layout id. The two switches list the
 * same layouts in the same order, and a new layout needs a case in each. A tag mapped in
 * getLayoutId without a binder case leads to a layout id for which getDataBinder returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            // The 17 dialog layouts. Each binding class name is the layout name in camel case plus
            // BindingImpl, for example dialog_red_wait_first_withdraw gives
            // DialogRedWaitFirstWithdrawBindingImpl, and all of them sit in the module's
            // databinding package.
            case R.layout.dialog_bai_money_over:
                return new com.ralrolio.common_business.databinding.DialogBaiMoneyOverBindingImpl(bindingComponent, checkTag(view, "dialog_bai_money_over"));
            case R.layout.dialog_home_random_tx:
                return new com.ralrolio.common_business.databinding.DialogHomeRandomTxBindingImpl(bindingComponent, checkTag(view, "dialog_home_random_tx"));
            case R.layout.dialog_make_payment:
                return new com.ralrolio.common_business.databinding.DialogMakePaymentBindingImpl(bindingComponent, checkTag(view, "dialog_make_payment"));
            case R.layout.dialog_new_two_withdraw_success_common:
                return new com.ralrolio.common_business.databinding.DialogNewTwoWithdrawSuccessCommonBindingImpl(bindingComponent, checkTag(view, "dialog_new_two_withdraw_success_common"));
            case R.layout.dialog_nine_lottery_anim:
                return new com.ralrolio.common_business.databinding.DialogNineLotteryAnimBindingImpl(bindingComponent, checkTag(view, "dialog_nine_lottery_anim"));
            case R.layout.dialog_nine_lottery_close:
                return new com.ralrolio.common_business.databinding.DialogNineLotteryCloseBindingImpl(bindingComponent, checkTag(view, "dialog_nine_lottery_close"));
            case R.layout.dialog_nine_lottery_gold:
                return new com.ralrolio.common_business.databinding.DialogNineLotteryGoldBindingImpl(bindingComponent, checkTag(view, "dialog_nine_lottery_gold"));
            case R.layout.dialog_nine_withdraw_success:
                return new com.ralrolio.common_business.databinding.DialogNineWithdrawSuccessBindingImpl(bindingComponent, checkTag(view, "dialog_nine_withdraw_success"));
            case R.layout.dialog_red_activity_finish:
                return new com.ralrolio.common_business.databinding.DialogRedActivityFinishBindingImpl(bindingComponent, checkTag(view, "dialog_red_activity_finish"));
            case R.layout.dialog_red_ad_result:
                return new com.ralrolio.common_business.databinding.DialogRedAdResultBindingImpl(bindingComponent, checkTag(view, "dialog_red_ad_result"));
            case R.layout.dialog_red_ad_withdraw_result:
                return new com.ralrolio.common_business.databinding.DialogRedAdWithdrawResultBindingImpl(bindingComponent, checkTag(view, "dialog_red_ad_withdraw_result"));
            case R.layout.dialog_red_coin_finish_result:
                return new com.ralrolio.common_business.databinding.DialogRedCoinFinishResultBindingImpl(bindingComponent, checkTag(view, "dialog_red_coin_finish_result"));
            case R.layout.dialog_red_coin_result:
                return new com.ralrolio.common_business.databinding.DialogRedCoinResultBindingImpl(bindingComponent, checkTag(view, "dialog_red_coin_result"));
            case R.layout.dialog_red_diff_coin_result:
                return new com.ralrolio.common_business.databinding.DialogRedDiffCoinResultBindingImpl(bindingComponent, checkTag(view, "dialog_red_diff_coin_result"));
            case R.layout.dialog_red_wait_first_withdraw:
                return new com.ralrolio.common_business.databinding.DialogRedWaitFirstWithdrawBindingImpl(bindingComponent, checkTag(view, "dialog_red_wait_first_withdraw"));
            case R.layout.dialog_red_wait_withdraw:
                return new com.ralrolio.common_business.databinding.DialogRedWaitWithdrawBindingImpl(bindingComponent, checkTag(view, "dialog_red_wait_withdraw"));
            case R.layout.dialog_red_withdraw:
                return new com.ralrolio.common_business.databinding.DialogRedWithdrawBindingImpl(bindingComponent, checkTag(view, "dialog_red_withdraw"));
            // The five fragment layouts, two fragment_nine_lottery ones and three
            // fragment_red_envelop_rain ones; each call builds a new binding object for the view
            // it is given.
            case R.layout.fragment_nine_lottery:
                return new com.ralrolio.common_business.databinding.FragmentNineLotteryBindingImpl(bindingComponent, checkTag(view, "fragment_nine_lottery"));
            case R.layout.fragment_nine_lottery_zfb:
                return new com.ralrolio.common_business.databinding.FragmentNineLotteryZfbBindingImpl(bindingComponent, checkTag(view, "fragment_nine_lottery_zfb"));
            case R.layout.fragment_red_envelop_rain:
                return new com.ralrolio.common_business.databinding.FragmentRedEnvelopRainBindingImpl(bindingComponent, checkTag(view, "fragment_red_envelop_rain"));
            case R.layout.fragment_red_envelop_rain_falling:
                return new com.ralrolio.common_business.databinding.FragmentRedEnvelopRainFallingBindingImpl(bindingComponent, checkTag(view, "fragment_red_envelop_rain_falling"));
            case R.layout.fragment_red_envelop_rain_sign:
                return new com.ralrolio.common_business.databinding.FragmentRedEnvelopRainSignBindingImpl(bindingComponent, checkTag(view, "fragment_red_envelop_rain_sign"));
            // The three item layouts; each call with a different item view builds a separate
            // binding, so every row view gets its own.
            case R.layout.item_nine_lottery_grid:
                return new com.ralrolio.common_business.databinding.ItemNineLotteryGridBindingImpl(bindingComponent, checkTag(view, "item_nine_lottery_grid"));
            case R.layout.item_nine_lottery_zfb_grid:
                return new com.ralrolio.common_business.databinding.ItemNineLotteryZfbGridBindingImpl(bindingComponent, checkTag(view, "item_nine_lottery_zfb_grid"));
            case R.layout.item_red_task:
                return new com.ralrolio.common_business.databinding.ItemRedTaskBindingImpl(bindingComponent, checkTag(view, "item_red_task"));
        }
        // Any layout id not listed, including 0, gives null, which under the DataBinderMapper
        // contract means this mapper does not know the layout, not that binding failed.
        return null;
    }

    /**
     * Takes the tag data binding stores on a layout's root view, in the form "layout/<name>_0",
     * and gives that layout's id.
     */
    @Override
    public int getLayoutId(String tag) {
        // Matching is exact and case-sensitive: "layout/item_red_task_0" gives
        // R.layout.item_red_task, while "layout/item_red_task" or "item_red_task" finds no case. A
        // null tag throws before any case is tried, because a Java switch on a String calls
        // hashCode on it.
        switch (tag) {
            // Dialog tags, in the same order as the dialog cases of getDataBinder.
            case "layout/dialog_bai_money_over_0":
                return R.layout.dialog_bai_money_over;
            case "layout/dialog_home_random_tx_0":
                return R.layout.dialog_home_random_tx;
            case "layout/dialog_make_payment_0":
                return R.layout.dialog_make_payment;
            case "layout/dialog_new_two_withdraw_success_common_0":
                return R.layout.dialog_new_two_withdraw_success_common;
            case "layout/dialog_nine_lottery_anim_0":
                return R.layout.dialog_nine_lottery_anim;
            case "layout/dialog_nine_lottery_close_0":
                return R.layout.dialog_nine_lottery_close;
            case "layout/dialog_nine_lottery_gold_0":
                return R.layout.dialog_nine_lottery_gold;
            case "layout/dialog_nine_withdraw_success_0":
                return R.layout.dialog_nine_withdraw_success;
            case "layout/dialog_red_activity_finish_0":
                return R.layout.dialog_red_activity_finish;
            case "layout/dialog_red_ad_result_0":
                return R.layout.dialog_red_ad_result;
            case "layout/dialog_red_ad_withdraw_result_0":
                return R.layout.dialog_red_ad_withdraw_result;
            case "layout/dialog_red_coin_finish_result_0":
                return R.layout.dialog_red_coin_finish_result;
            case "layout/dialog_red_coin_result_0":
                return R.layout.dialog_red_coin_result;
            case "layout/dialog_red_diff_coin_result_0":
                return R.layout.dialog_red_diff_coin_result;
            case "layout/dialog_red_wait_first_withdraw_0":
                return R.layout.dialog_red_wait_first_withdraw;
            case "layout/dialog_red_wait_withdraw_0":
                return R.layout.dialog_red_wait_withdraw;
            case "layout/dialog_red_withdraw_0":
                return R.layout.dialog_red_withdraw;
            // Fragment tags; each result must equal the case label that builds the matching
            // binding in getDataBinder.
            case "layout/fragment_nine_lottery_0":
                return R.layout.fragment_nine_lottery;
            case "layout/fragment_nine_lottery_zfb_0":
                return R.layout.fragment_nine_lottery_zfb;
            case "layout/fragment_red_envelop_rain_0":
                return R.layout.fragment_red_envelop_rain;
            case "layout/fragment_red_envelop_rain_falling_0":
                return R.layout.fragment_red_envelop_rain_falling;
            case "layout/fragment_red_envelop_rain_sign_0":
                return R.layout.fragment_red_envelop_rain_sign;
            // Item tags, the last three of the 25, ending with item_red_task as in getDataBinder.
            case "layout/item_nine_lottery_grid_0":
                return R.layout.item_nine_lottery_grid;
            case "layout/item_nine_lottery_zfb_grid_0":
                return R.layout.item_nine_lottery_zfb_grid;
            case "layout/item_red_task_0":
                return R.layout.item_red_task;
        }
        // An unknown tag gives 0, which is never a valid resource id, so a caller can read it as
        // no layout.
        return 0;
    }
}
