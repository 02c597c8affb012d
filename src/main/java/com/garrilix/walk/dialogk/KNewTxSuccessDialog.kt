/*
 * Withdrawal-success popup: onCreate binds the layout, writes the result's money and tip text, and
 * picks the pay icon. Both the OK button and the share button go to close, which dismisses and
 * then calls onClose.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.walk.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Withdrawal-success popup of the home red-packet withdraw (dialog_tx_success_new_k): the amount, the server's tip
 * and the pay method's icon; OK or the button closes it and tells [onClose].
 */
@SuppressLint("ViewConstructor")
class KNewTxSuccessDialog(
    activity: Activity,
    private val result: WithdrawResult,
    private val onClose: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_tx_success_new_k

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<ViewDataBinding>(popupImplView)
        // Null money or tips show as empty text.
        findViewById<TextView>(R.id.money).text = result.money ?: ""
        findViewById<TextView>(R.id.title).text = result.withdraw_tips ?: ""
        // Only payType 2 picks the Alipay icon; any other value, for example 1, shows the WeChat
        // icon.
        findViewById<ImageView>(R.id.txIconIv).setImageResource(
            if (result.payType == 2) R.drawable.ic_alipay_corner else R.drawable.icon_withdraw_wechat
        )
        findViewById<TextView>(R.id.oK).setOnClickListener { close() }
        findViewById<TextView>(R.id.shareBtn).setOnClickListener { close() }
    }

    private fun close() {
        dismiss()
        onClose.invoke()
    }
}
