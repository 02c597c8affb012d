/*
 * A centered popup that asks whether to withdraw the privacy agreement; the left button only
 * closes it.
 */
package com.common.setting.ui.dialog

import android.content.Context
import android.view.View
import com.common.setting.R
import com.lxj.xpopup.core.CenterPopupView

/** Asks before the privacy agreement is withdrawn; confirming runs [onConfirm]. */
class WithdrawPrivacyDialog(context: Context, private val onConfirm: () -> Unit) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_privacy

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.leftBtn).setOnClickListener { dismiss() }
        // The popup is dismissed before onConfirm runs, so the callback starts with the popup
        // already closing.
        findViewById<View>(R.id.rightBtn).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }
}
