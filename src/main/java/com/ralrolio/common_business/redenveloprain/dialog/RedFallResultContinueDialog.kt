package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.ralrolio.common_business.R
import unnamed.ResourceUtils
import unnamed.clickNoRepeat

/**
 * After a guide round: what is still missing to the 100 yuan ([money]: yuan when [showYuan], else gold). The button
 * goes on with a video (1), the close button leaves (0).
 */
@SuppressLint("ViewConstructor")
class RedFallResultContinueDialog(
    activity: Activity,
    private val money: String,
    private val showYuan: Boolean,
    private val callback: (Int) -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_red_fall_continue

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.continue_money_tv).text = "仅差" + money +
                ResourceUtils.getString(if (showYuan) R.string.yuan else R.string.jinbi) + ResourceUtils.getString(R.string.tixian)
        findViewById<View>(R.id.continue_go_tv).clickNoRepeat(500) {
            dismiss()
            callback(1)
        }
        findViewById<View>(R.id.continue_close_iv).setOnClickListener {
            dismiss()
            callback(0)
        }
    }
}
