/*
 * Shows a withdrawal result in an XPopup centre popup. onCreate binds the popup's view, fills it
 * from the WithdrawResult and installs a listener whose two clicks each dismiss the popup and then
 * pass a Boolean to the callback. show builds the dialog, lets the popup builder configure it and
 * displays it.
 */
package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.utils.createPopupBuilder
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogNewTwoWithdrawSuccessBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/**
 * Withdrawal-success popup of the sign-in and random-withdraw flows (dialog_new_two_withdraw_success): the amount,
 * the server's tip and the pay method; the action button reports true, closing reports false.
 */
@SuppressLint("ViewConstructor")
class NewTwoWithdrawSuccessDialog(
    activity: Activity,
    private val result: WithdrawResult,
    private val callback: (Boolean) -> Unit
) : CenterPopupView(activity) {

    /** The two clicks of the binding. */
    interface WithdrawSuccessListener {
        fun onActionClick()

        fun onCloseClick()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_new_two_withdraw_success

    override fun onCreate() {
        super.onCreate()
        // If the view yields no binding, onCreate stops here and the popup shows with no text and
        // no listener.
        val binding: DialogNewTwoWithdrawSuccessBinding = DataBindingUtil.bind(popupImplView) ?: return
        binding.setWithdrawType(result.payType)
        // A null amount or tip becomes an empty string.
        binding.tvMoney.text = result.money ?: ""
        binding.tvWithdrawTip.text = result.withdraw_tips ?: ""
        binding.setListener(object : WithdrawSuccessListener {
            override fun onActionClick() {
                // The popup is dismissed before the callback runs, so the callback sees it already
                // closing.
                dismiss()
                callback.invoke(true)
            }

            override fun onCloseClick() {
                dismiss()
                callback.invoke(false)
            }
        })
        // Applies the variables set above now rather than on the next frame.
        binding.executePendingBindings()
    }

    companion object {
        fun show(activity: Activity, result: WithdrawResult, callback: (Boolean) -> Unit): BasePopupView {
            val dialog = NewTwoWithdrawSuccessDialog(activity, result, callback)
            createPopupBuilder(activity).asCustom(dialog)
            dialog.show()
            return dialog
        }
    }
}
