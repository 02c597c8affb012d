package com.garrilix.answer.mvvm.ui.dialog

import android.app.Activity
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogLimitedTimeActivityBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import androidx.databinding.DataBindingUtil

/**
 * The limited-time activity popup (dialog_limited_time_activity): the action button signs up, the help icon
 * opens the rules, the close icon closes it; each click goes to the listener, and action and close dismiss it.
 */
class LimitedActivityDialog(activity: Activity, private val listener: DialogListener) : BaseCenterPopupView(activity) {

    interface DialogListener {
        fun onAction()
        fun onHelp()
        fun onClose()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_limited_time_activity

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogLimitedTimeActivityBinding>(popupImplView) ?: return
        binding.setDialogListener(object : DialogListener {
            override fun onAction() {
                dismiss()
                listener.onAction()
            }

            override fun onHelp() = listener.onHelp()

            override fun onClose() {
                dismiss()
                listener.onClose()
            }
        })
        binding.viewFlipper.startFlipping()
    }
}
