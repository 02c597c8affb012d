/*
 * Shows a centered popup with the withdrawn amount and calls the callback once it closes. onCreate
 * binds the layout and writes the money string as given. The close icon and the confirm text both
 * only dismiss the popup. The callback sits in onDismiss rather than in the click handlers, so it
 * runs on every dismissal, including a close that taps neither button.
 */
package com.ralrolio.common_business.ninelottery_zfb.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogNineWithdrawSuccessBinding
import com.garrilix.common.app.AppConfig
import com.garrilix.common.utils.DeviceUtil
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class NineLotteryWithdrawSuccessDialog(
    activity: Activity,
    private val money: String,
    private val callback: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_nine_withdraw_success
    }

    override fun getMaxWidth(): Int {
        return DeviceUtil.getScreenWidthPx(AppConfig.instance)
    }

    override fun onDismiss() {
        super.onDismiss()
        callback.invoke()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogNineWithdrawSuccessBinding>(contentView)
        binding?.apply {
            // The amount is shown exactly as passed in, with no formatting added here.
            moneyTv.text = money
            closeIv.setOnClickListener {
                dismiss()
            }
            ensureTv.setOnClickListener{
                dismiss()
            }
        }
    }
}
