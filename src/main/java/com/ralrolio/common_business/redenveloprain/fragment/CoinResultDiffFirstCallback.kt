/*
 * Decides what follows the first-difference result dialog, using the same branches as
 * CoinResultCallback. It shows the continue dialog during the sign-in guide, a one-time
 * money-difference dialog gated by the shared "is_red_99.9_first" flag, or otherwise closes the
 * activity. The guide branch requires a non-null updateInfo. The other branch parses chaYuan with
 * a safe call and treats a missing value as 0.
 */
package com.ralrolio.common_business.redenveloprain.fragment

import com.garrilix.common.bean.RedUpdateInfoBean
import unnamed.MmkvStore

class CoinResultDiffFirstCallback(
    val updateInfo: RedUpdateInfoBean?,
    val fragment: RedEnvelopRainFallingFragment
) : () -> Unit {
    override fun invoke() {
        val isSp = MmkvStore.getBoolean(
            "is_red_sign_in_guide",
            false
        )
        if (isSp) {
            val chaYuanFloat = updateInfo!!.chaYuan?.toFloatOrNull() ?: 0f
            fragment.showContinueDialog(
                if (chaYuanFloat >= 0.01f) chaYuanFloat.toString() else updateInfo?.chaGold.toString(),
                chaYuanFloat >= 0.01f)
        } else {
            val chaYuanFloat = updateInfo?.chaYuan?.toFloatOrNull() ?: 0f
            val isSpFirst = MmkvStore.getBoolean(
                "is_red_99.9_first",
                true
            )
            // Examples with the flag set: "0.1" shows chaYuan with showTwoShare true, "0.02" shows
            // chaGold with false, and "0.5" finishes the activity. Either dialog clears the flag,
            // so the next call finishes the activity.
            if (isSpFirst && chaYuanFloat == 0.1f) {
                fragment.showMoneyDifferDialog(
                    updateInfo?.u_gold!!,
                    updateInfo?.allMoney!!,
                    updateInfo?.chaYuan!!,
                    true)
                MmkvStore.putBoolean(
                    "is_red_99.9_first",
                    false)
            } else if (isSpFirst && chaYuanFloat < 0.1f) {
                fragment.showMoneyDifferDialog(
                    updateInfo?.u_gold!!,
                    updateInfo?.allMoney!!,
                    updateInfo?.chaGold!!,
                    false
                )
                MmkvStore.putBoolean(
                    "is_red_99.9_first",
                    false)
            } else {
                fragment.activity?.finish()
            }
        }
    }
}
