package com.garrilix.answer.mvvm.ui.dialog

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogTaskWithdrawSuccessBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.bean.qcjb.WithdrawResultBean

/**
 * The answer wallet's withdraw success popup: what was paid, the balance left and the account type
 * (withdrawType 1 WeChat, 2 Alipay); closing or confirming dismisses it and runs onClosed.
 */
class WithdrawAccountDialog(
    activity: Activity,
    private val result: WithdrawResultBean.Result?,
    private val withdrawType: Int?,
    private val onClosed: () -> Unit
) : BaseCenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_task_withdraw_success

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogTaskWithdrawSuccessBinding>(popupImplView) ?: return
        binding.setType(withdrawType ?: 0)
        binding.moneyText.text = result?.getWithdraw_tips() ?: ""
        binding.statusText.text = result?.getWithdraw_tips2() ?: ""
        binding.setListener(object : TaskWithdrawSuccessDialog.TaskWithdrawSuccessListener {
            override fun onClose() = close()
            override fun onConfirm() = close()
        })
    }

    private fun close() {
        dismiss()
        onClosed()
    }
}
