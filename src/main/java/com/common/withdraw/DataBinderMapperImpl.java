// This module's layout -> binding map, as the data-binding build step would generate it (made by a script from the
// *BindingImpl classes in the build and the R.layout their *Binding inflates).
package com.common.withdraw;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The app-wide merged mapper asks this class; a null or 0 answer passes the question on to the
 * next module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each of this module's five dialog layouts maps to its concrete binding; for example,
        // R.layout.dialog_withdraw_tip builds DialogWithdrawTipBindingImpl over the view.
        switch (layoutId) {
            case R.layout.dialog_tx_guide_ad:
                // dialog_tx_guide_ad is the layout AtmWithDrawADDialogFragment inflates through
                // DialogTxGuideAdBinding.
                return new com.common.withdraw.databinding.DialogTxGuideAdBindingImpl(bindingComponent, checkTag(view, "dialog_tx_guide_ad"));
            case R.layout.dialog_withdraw_bind_pay:
                return new com.common.withdraw.databinding.DialogWithdrawBindPayBindingImpl(bindingComponent, checkTag(view, "dialog_withdraw_bind_pay"));
            case R.layout.dialog_withdraw_select_pay_type:
                return new com.common.withdraw.databinding.DialogWithdrawSelectPayTypeBindingImpl(bindingComponent, checkTag(view, "dialog_withdraw_select_pay_type"));
            case R.layout.dialog_withdraw_success_new:
                return new com.common.withdraw.databinding.DialogWithdrawSuccessNewBindingImpl(bindingComponent, checkTag(view, "dialog_withdraw_success_new"));
            case R.layout.dialog_withdraw_tip:
                return new com.common.withdraw.databinding.DialogWithdrawTipBindingImpl(bindingComponent, checkTag(view, "dialog_withdraw_tip"));
        }
        // Any other layout id is not this module's.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // This is the inverse direction: a root tag such as "layout/dialog_withdraw_tip_0" yields
        // R.layout.dialog_withdraw_tip.
        switch (tag) {
            case "layout/dialog_tx_guide_ad_0":
                return R.layout.dialog_tx_guide_ad;
            case "layout/dialog_withdraw_bind_pay_0":
                return R.layout.dialog_withdraw_bind_pay;
            case "layout/dialog_withdraw_select_pay_type_0":
                return R.layout.dialog_withdraw_select_pay_type;
            case "layout/dialog_withdraw_success_new_0":
                return R.layout.dialog_withdraw_success_new;
            case "layout/dialog_withdraw_tip_0":
                return R.layout.dialog_withdraw_tip;
        }
        // 0 means the tag names no layout here.
        return 0;
    }
}
