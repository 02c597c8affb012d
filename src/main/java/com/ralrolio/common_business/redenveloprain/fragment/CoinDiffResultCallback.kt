/*
 * Decides what follows the coin-difference result dialog, which the fragment builds with this
 * callback. During the sign-in guide it opens the continue dialog; otherwise it opens the
 * money-difference dialog once, gated by the "is_red_99.99_first" flag, and after that it closes
 * the activity.
 */
package com.ralrolio.common_business.redenveloprain.fragment

import com.garrilix.common.bean.RedUpdateInfoBean
import unnamed.MmkvStore

/*
 *现金比较结果弹窗回调
 */
class CoinDiffResultCallback(val updateInfo: RedUpdateInfoBean?,private val fragment: RedEnvelopRainFallingFragment) : () -> Unit {
    override fun invoke() {
        if (MmkvStore.getBoolean("is_red_sign_in_guide", false)) {
            val chaGoldFloat = updateInfo!!.chaYuan?.toFloatOrNull() ?: 0f
            // A chaYuan above 0.01 is shown as that value with the flag true, so "0.5" gives
            // ("0.5", true). A null, unparseable or smaller chaYuan falls back to chaGold with
            // false.
            fragment.showContinueDialog(
                if (chaGoldFloat >= 0.01f) chaGoldFloat.toString() else updateInfo?.chaGold.toString(),
                chaGoldFloat >= 0.01f)
        } else if (MmkvStore.getBoolean("is_red_99.99_first", true)) {
            fragment.showMoneyDifferDialog(
                updateInfo!!.u_gold!!,
                updateInfo?.allMoney!!,
                updateInfo?.chaGold!!,
                false)
            // Clearing the flag makes every later invocation outside the guide finish the
            // activity.
            MmkvStore.putBoolean("is_red_99.99_first", false)
        } else {
            fragment.activity?.finish()
        }
    }
}
