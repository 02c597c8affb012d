/*
 * Shows a centered popup where the user picks one of two payout options, wx or zfb, and reports
 * the choice through the callback. onCreate binds the layout, fills the minimum-amount label from
 * app config and wires the click listeners. The two option listeners set payType to 1 or 2 and
 * swap which option shows as selected and checked. Confirm dismisses the popup and passes 1 or 2
 * to the callback, while close passes 0. The zfb option starts out chosen, both in payType and in
 * what onCreate shows.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSelectPayTypeBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.AppConfigLoader
import unnamed.ResourceUtils

@SuppressLint("ViewConstructor")
class WithdrawSelectPayTypeDialog(activity: Activity, width: Double, private val callback: (type: Int) -> Unit) :
    CenterPopupView(activity) {

    /**
     * Current choice, read only by the confirm listener: 2 means the zfb option and 1 the wx
     * option; it starts at 2 to match the zfb check icon shown in onCreate.
     */
    var payType: Int = 2

    fun setChecked(checked: Boolean) {
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_select_pay_type
    }


    override fun onDestroy() {
        super.onDestroy()
        Log.e("liming", "onDestroy---")
    }

    override fun onDismiss() {
        super.onDismiss()
        Log.e("liming", "onDismiss---")
    }

    override fun onCreate() {
        super.onCreate()
        val dialogBinding: DialogWithdrawSelectPayTypeBinding? = DataBindingUtil.bind(contentView)
        if (dialogBinding != null) {
            // A missing or unparseable wx_smallest_money falls back to 0.1. A Float prints with a
            // decimal, so a config value of "1" shows as "最低1.0" followed by the yuan string.
            val minWithdrawAmount = AppConfigLoader.appConfig.wx_smallest_money.toFloatOrNull() ?: 0.1f
            dialogBinding.minAmountTv.text = "最低" + minWithdrawAmount + ResourceUtils.getString(R.string.yuan)
            // Close reports 0, which callers can tell apart from a confirmed choice of 1 or 2.
            dialogBinding.closeIv.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }

            //默认支付宝选中
            dialogBinding.wxSelectLayout.isSelected = true
            dialogBinding.zfbSelectLayout.isSelected = true
            dialogBinding.wxSelectLayout.isSelected = false
            // Only the zfb check icon is made visible here; the wx icon keeps the visibility the
            // layout gives it.
            dialogBinding.zfbSelectIv.visibility = View.VISIBLE

            // Each option listener updates both layouts and both icons, so only the tapped option
            // appears selected and checked.
            dialogBinding.wxSelectLayout.setOnClickListener {
                payType = 1
                //微信
                dialogBinding.wxSelectLayout.isSelected = true
                //支付宝
                dialogBinding.zfbSelectLayout.isSelected = false
                dialogBinding.wxSelectIv.visibility = View.VISIBLE
                dialogBinding.zfbSelectIv.visibility = View.GONE
            }
            dialogBinding.zfbSelectLayout.setOnClickListener {
                payType = 2
                //支付宝
                dialogBinding.zfbSelectLayout.isSelected = true
                //微信
                dialogBinding.wxSelectLayout.isSelected = false
                dialogBinding.zfbSelectIv.visibility = View.VISIBLE
                dialogBinding.wxSelectIv.visibility = View.GONE
            }
            // The popup is dismissed before the callback runs. Any payType other than 2 reports 1,
            // and since the listeners only ever set 1 or 2, the callback gets the current choice.
            dialogBinding.confirmTv.setOnClickListener {
                if (payType == 2) {
                    dismiss()
                    callback.invoke(2)
                } else {
                    dismiss()
                    callback.invoke(1)
                }
            }
        }
    }
}
