/*
 * Success popup for a finished withdrawal. onCreate fills the amount, the pay channel line and the
 * title through the layout's binding. Both buttons route through close, which dismisses and then
 * runs onDismissed.
 */
package com.garrilix.walk.dialog

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogNewWithdrawSuccessBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * Tells the user a withdrawal of money went through (payType 4 or 1: Alipay, else WeChat); closing or
 * confirming runs onDismissed.
 */
class NewWithdrawSuccessDialog(
    activity: Activity,
    private val money: String,
    private val payType: Int,
    private val from: Int,
    private val onDismissed: () -> Unit
) : CenterPopupView(activity) {

    interface WithdrawSuccessListener {
        fun onCloseClick()
        fun onConfirmClick()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_new_withdraw_success

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogNewWithdrawSuccessBinding>(popupImplView) ?: return
        // An amount of "12.5" reads "12.5元".
        binding.moneyTv.text = "${money}元"
        // Only payType 4 or 1 selects the Alipay wording; any other value, for example 2, shows
        // the WeChat line.
        binding.wayNameTv.text = if (payType == 4 || payType == 1) "已提现到支付宝" else "已提现到微信"
        binding.titleTv.text = "提现成功"
        binding.setListener(object : WithdrawSuccessListener {
            override fun onCloseClick() = close()
            override fun onConfirmClick() = close()
        })
    }

    /**
     * This is the only place onDismissed runs. Back and outside touches cannot close the popup
     * (see show), so the two buttons are the path that reaches it.
     */
    private fun close() {
        dismiss()
        onDismissed()
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity, money: String, payType: Int, from: Int, onDismissed: () -> Unit) {
            XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(NewWithdrawSuccessDialog(activity, money, payType, from, onDismissed)).show()
        }
    }
}
