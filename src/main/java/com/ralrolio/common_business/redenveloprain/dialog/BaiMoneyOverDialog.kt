/*
 * Shows a centred popup whose bound layout exposes one click listener. That click runs the
 * constructor's action first and then dismisses.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogBaiMoneyOverBinding

/** The red balance reached 100 yuan: the confirm goes on to the withdraw. */
@SuppressLint("ViewConstructor")
class BaiMoneyOverDialog(activity: Activity, private val onConfirm: () -> Unit) : CenterPopupView(activity) {

    fun interface ClickCallback {
        fun onClick()
    }

    override fun getImplLayoutId() = R.layout.dialog_bai_money_over

    override fun onCreate() {
        super.onCreate()
        // Because of ?., a null binding leaves the layout's click variable unset, so the confirm
        // would never run onConfirm.
        DataBindingUtil.bind<DialogBaiMoneyOverBinding>(popupImplView)?.setClickListener {
            onConfirm()
            dismiss()
        }
    }
}
