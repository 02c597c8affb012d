/*
 * Decides what follows the coin result dialog. During the sign-in guide it shows the continue
 * dialog. Otherwise it shows the money-difference dialog once, gated by "is_red_99.9_first".
 * CoinResultDiffFirstCallback reads and clears that same flag, so whichever of the two runs first
 * uses it up. In every other case it closes the activity.
 */
package com.ralrolio.common_business.redenveloprain.fragment

import com.garrilix.common.bean.RedUpdateInfoBean
import unnamed.MmkvStore

class CoinResultCallback(
    private val updateInfo: RedUpdateInfoBean?,
    val fragment: RedEnvelopRainFallingFragment
) : () -> Unit {
    override fun invoke() {
        if (MmkvStore.getBoolean("is_red_sign_in_guide", false)) {
            val chaYuanFloat = updateInfo!!.chaYuan?.toFloatOrNull() ?: 0f
            fragment.showContinueDialog(
                if (chaYuanFloat >= 0.01f) chaYuanFloat.toString()
                else updateInfo?.chaGold.toString(),
                chaYuanFloat >= 0.01f)
        } else {
            val chaYuanFloat = updateInfo!!.chaYuan?.toFloatOrNull() ?: 0f
            val spFirst = MmkvStore.getBoolean("is_red_99.9_first", true)
            // While the flag is still set, a chaYuan of exactly 0.1 passes chaYuan as the
            // difference and true as showTwoShare. A value below 0.1, such as "0.05", passes
            // chaGold and false. A value above 0.1, such as "0.3", finishes the activity.
            when {
                (spFirst && chaYuanFloat == 0.1f) -> {
                    fragment.showMoneyDifferDialog(
                        updateInfo?.u_gold!!,
                        updateInfo?.allMoney!!,
                        updateInfo?.chaYuan!!,
                        true)
                    MmkvStore.putBoolean("is_red_99.9_first", false)
                }
                spFirst && chaYuanFloat < 0.1f -> {
                    fragment.showMoneyDifferDialog(
                        updateInfo?.u_gold!!,
                        updateInfo?.allMoney!!,
                        updateInfo?.chaGold!!,
                        false)
                    MmkvStore.putBoolean("is_red_99.9_first", false)
                }
                else -> {
                    fragment.activity?.finish()
                }
            }
        }
    }
}
