/*
 * Shows a centered popup whose money line joins two caller strings, drawn at a size and left shift
 * the caller passes, and reports each close through a callback; show builds and displays it in one
 * call.
 */
package com.garrilix.cddn.ui.dialog

import android.app.Activity
import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogRichWithdrawRedBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * The H5 page's withdraw red packet: the amount got and the extra text, the amount drawn at the size and left
 * offset the page gives; closing it runs onClose.
 */
class RichWithdrawRedDialog(
    activity: Activity,
    private val getMoney: String,
    private val extraMoneyText: String,
    private val moneySize: Float,
    private val moneyLeft: Float,
    private val onClose: () -> Unit,
) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_rich_withdraw_red

    override fun onCreate() {
        super.onCreate()
        // bind yields null when the content view has no binding, and then the text, size and
        // offset steps are all skipped.
        DataBindingUtil.bind<DialogRichWithdrawRedBinding>(contentView)?.let {
            it.setText(getMoney + extraMoneyText)
            it.executePendingBindings()
            // Pixel units apply the caller's number as-is, with no density scaling; moneyLeft also
            // shifts the text by raw pixels.
            it.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, moneySize)
            it.titleText.translationX = moneyLeft
        }
        // A tap anywhere on the content closes the popup.
        contentView.setOnClickListener { dismiss() }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on each dismissal, so the caller hears of every close.
        onClose()
    }

    companion object {
        fun show(activity: Activity, getMoney: String, extraMoneyText: String, moneySize: Float, moneyLeft: Float, onClose: () -> Unit) {
            XPopup.Builder(activity).asCustom(
                RichWithdrawRedDialog(activity, getMoney, extraMoneyText, moneySize, moneyLeft, onClose)
            ).show()
        }
    }
}
