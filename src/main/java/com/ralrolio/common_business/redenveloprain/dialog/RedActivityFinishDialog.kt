/*
 * Shows a centred popup with two tappable views from the binding. Each view reports its code to
 * the callback and then dismisses the popup.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogRedActivityFinishBinding

/** The rain activity is over: 0 closes (back to the home page), 1 opens the sign. */
@SuppressLint("ViewConstructor")
class RedActivityFinishDialog(activity: Activity, private val callback: (type: Int) -> Unit) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_red_activity_finish

    override fun onCreate() {
        super.onCreate()
        // With ?.let, a null binding leaves both views without listeners, so no code is ever
        // reported.
        DataBindingUtil.bind<DialogRedActivityFinishBinding>(popupImplView)?.let {
            // The callback runs before dismiss, so the caller acts while the popup is still shown.
            it.closeIv.setOnClickListener { callback(0); dismiss() }
            it.openTv.setOnClickListener { callback(1); dismiss() }
        }
    }
}
