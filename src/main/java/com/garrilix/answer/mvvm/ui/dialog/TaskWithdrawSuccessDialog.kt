package com.garrilix.answer.mvvm.ui.dialog

import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogTaskWithdrawSuccessBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.bean.walk.WithdrawResult

/**
 * Tells the user a task withdrawal went through: the result's tips and the way it was paid (payType 1
 * WeChat); closing or confirming dismisses it and runs onDismissed.
 */
class TaskWithdrawSuccessDialog @JvmOverloads constructor(
    activity: Activity,
    private val result: WithdrawResult?,
    private val onDismissed: (() -> Unit)? = null
) : BaseCenterPopupView(activity) {

    interface TaskWithdrawSuccessListener {
        fun onClose()
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_task_withdraw_success

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogTaskWithdrawSuccessBinding>(popupImplView) ?: return
        binding.setType(result?.payType ?: 0)
        binding.moneyText.text = result?.withdraw_tips ?: ""
        binding.statusText.text = result?.withdraw_tips2 ?: ""
        binding.setListener(object : TaskWithdrawSuccessListener {
            override fun onClose() = close()
            override fun onConfirm() = close()
        })
    }

    private fun close() {
        dismiss()
        onDismissed?.invoke()
    }
}
