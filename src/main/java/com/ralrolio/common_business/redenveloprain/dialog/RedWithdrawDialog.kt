/*
 * A centered XPopup dialog whose payment icon depends on withdrawType, and whose close and confirm
 * controls each report a code to the callback and then dismiss the popup. The binding is created
 * in onCreate from popupImplView, so nothing is wired until the popup itself has been created.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogRedWithdrawBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.clickNoRepeat

/**
 * Withdrawal confirmation popup; reports 0 when closed and 1 when confirmed.
 */
@SuppressLint("ViewConstructor")
class RedWithdrawDialog(
    activity: Activity,
    private val withdrawType: Int,
    private val callback: (type: Int) -> Unit
) : CenterPopupView(activity) {

    /**
     * Stays null until onCreate binds the inflated layout.
     */
    var binding: DialogRedWithdrawBinding? = null

    override fun getImplLayoutId() = R.layout.dialog_red_withdraw

    private fun handleCancelClick(view: View) {
        // The callback runs before dismiss, so it sees the popup still showing.
        callback.invoke(0)
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            // Only type 2 gets red_zfb_small; every other value, unknown types included, falls
            // back to icon_wx.
            if (withdrawType == 2) {
                it.payTipTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.red_zfb_small, 0, 0, 0
                )
            } else {
                it.payTipTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.icon_wx, 0, 0, 0
                )
            }
            it.closeIv.setOnClickListener(::handleCancelClick)
            // Confirm goes through clickNoRepeat with a 500 ms window; close uses a plain
            // listener.
            it.ensureTv.clickNoRepeat(500L) {
                // Inside the 500 ms window, repeat taps are filtered, so quick double taps do not
                // report 1 twice.
                callback.invoke(1)
                dismiss()
            }
        }
    }
}
