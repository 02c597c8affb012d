/*
 * Fills the title, subtitle and button texts from type, using the won texts for 1 and the failed
 * texts for any other value. Confirm and retry both dismiss and then pass type to onAction, while
 * cancel only dismisses. onDismissed runs on every close, after the base class's dismiss handling.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogAnswerResultBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.bean.qcjb.AnswerQYResultBean

/**
 * The challenge result popup. Type 0: the challenge failed, the action signs up again; type 1: the
 * challenge was won, the action withdraws. [onAction] gets the type; [onDismissed] runs when it closes.
 */
@SuppressLint("ViewConstructor")
class AnswerResultDialog(activity: Activity, private val type: Int, private val result: AnswerQYResultBean.Result?,
                         private val onAction: (Int) -> Unit, private val onDismissed: () -> Unit) : BaseCenterPopupView(activity) {

    interface ResultListener {
        fun onConfirm()
        fun onRetry()
        fun onCancel()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_result

    override fun onCreate() {
        super.onCreate()
        // Without a binding, the popup shows its bare layout with no texts or clicks set.
        val binding = DataBindingUtil.bind<DialogAnswerResultBinding>(popupImplView) ?: return
        binding.setType(type)
        binding.titleTv.text = if (type == 1) "恭喜闯关成功" else "很遗憾，闯关未完成"
        binding.subtitleTv.text = if (type == 1) "奖金可立即提现" else "再次报名可重新挑战"
        binding.confirmTv.text = if (type == 1) "立即提现" else "重新报名"
        val listener = object : ResultListener {
            override fun onConfirm() {
                dismiss()
                onAction(type)
            }

            // Retry does exactly what confirm does, so for type 0 both call onAction(0).
            override fun onRetry() = onConfirm()

            override fun onCancel() = dismiss()
        }
        binding.setListener(listener)
        // Clicks are wired in code to the same listener that was handed to the binding.
        binding.confirmTv.setOnClickListener { listener.onConfirm() }
        binding.retryTv.setOnClickListener { listener.onRetry() }
        binding.cancelIv.setOnClickListener { listener.onCancel() }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every close path, including the dismiss done by confirm, retry and cancel.
        onDismissed()
    }
}
