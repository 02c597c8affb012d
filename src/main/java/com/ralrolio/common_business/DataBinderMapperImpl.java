// This module's layout -> binding map, as the data-binding build step would generate it (made by a script from the
// *BindingImpl classes in the build and the R.layout their *Binding inflates).
package com.ralrolio.common_business;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.dialog_nine_lottery_anim:
                return new com.ralrolio.common_business.databinding.DialogNineLotteryAnimBindingImpl(bindingComponent, checkTag(view, "dialog_nine_lottery_anim"));
            case R.layout.dialog_red_ad_withdraw_result:
                return new com.ralrolio.common_business.databinding.DialogRedAdWithdrawResultBindingImpl(bindingComponent, checkTag(view, "dialog_red_ad_withdraw_result"));
            case R.layout.dialog_red_coin_finish_result:
                return new com.ralrolio.common_business.databinding.DialogRedCoinFinishResultBindingImpl(bindingComponent, checkTag(view, "dialog_red_coin_finish_result"));
            case R.layout.dialog_red_coin_result:
                return new com.ralrolio.common_business.databinding.DialogRedCoinResultBindingImpl(bindingComponent, checkTag(view, "dialog_red_coin_result"));
            case R.layout.dialog_red_diff_coin_result:
                return new com.ralrolio.common_business.databinding.DialogRedDiffCoinResultBindingImpl(bindingComponent, checkTag(view, "dialog_red_diff_coin_result"));
            case R.layout.item_red_task:
                return new com.ralrolio.common_business.databinding.ItemRedTaskBindingImpl(bindingComponent, checkTag(view, "item_red_task"));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/dialog_nine_lottery_anim_0":
                return R.layout.dialog_nine_lottery_anim;
            case "layout/dialog_red_ad_withdraw_result_0":
                return R.layout.dialog_red_ad_withdraw_result;
            case "layout/dialog_red_coin_finish_result_0":
                return R.layout.dialog_red_coin_finish_result;
            case "layout/dialog_red_coin_result_0":
                return R.layout.dialog_red_coin_result;
            case "layout/dialog_red_diff_coin_result_0":
                return R.layout.dialog_red_diff_coin_result;
            case "layout/item_red_task_0":
                return R.layout.item_red_task;
        }
        return 0;
    }
}
