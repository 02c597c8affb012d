/*
 * Fills two lines of text from the constructor's strings and offers one button. The button closes
 * the popup and then runs the callback.
 */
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
 * The red balance [topMoney] of [totalMoney] yuan and what is still missing ([diffMoney]: yuan with [showTwoShare],
 * else gold); its button closes it and calls back.
 */
@SuppressLint("ViewConstructor")
class RedFallResultMoneyDiffDialog(
    activity: Activity,
    private val topMoney: String,
    private val totalMoney: String,
    private val diffMoney: String,
    private val showTwoShare: Boolean,
    private val callback: () -> Unit
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_red_fall_money_diff

    override fun onCreate() {
        super.onCreate()
        // The yuan label is read once and used in both lines. For example, topMoney "35" and
        // totalMoney "100" give "35/100" followed by that label.
        val yuan = ResourceUtils.getString(R.string.yuan)
        findViewById<TextView>(R.id.money_diff_top_tv).text = topMoney + "/" + totalMoney + yuan
        // The strings are joined as given, with no number parsing. With diffMoney "65" and
        // showTwoShare false, the text is 仅差65, then the gold label, then 即可 and the withdraw
        // label.
        findViewById<TextView>(R.id.money_diff_tip_tv).text = "仅差" + diffMoney +
                (if (showTwoShare) yuan else ResourceUtils.getString(R.string.jinbi)) + "即可" + ResourceUtils.getString(R.string.tixian)
        findViewById<View>(R.id.money_diff_ok_tv).clickNoRepeat(500) {
            // Dismiss comes before the callback, so the popup is already closing when the caller
            // acts.
            dismiss()
            callback()
        }
    }
}
