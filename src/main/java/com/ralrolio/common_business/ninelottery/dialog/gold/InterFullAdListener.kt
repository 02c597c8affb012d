package com.ralrolio.common_business.ninelottery.dialog.gold

import unnamed.AdListener2
import unnamed.GoldRewardCallback

/**
 * 插屏广告监听
 */
class InterFullAdListener(
    private val needReward: Boolean,
    private val did: String,
    private val callback: GoldRewardCallback?
) : AdListener2 {
    private var rewardRequested = false

    override fun onAdShow() {}

    /**
     * When needReward is true, close or click (whichever comes first) calls the double-gold request once. The not-click
     * path passes false.
     */
    override fun onAdClose() {
        if (needReward && !rewardRequested) {
            rewardRequested = true
            GoldDialogAdHelper.onDoubleRewardEarned(GoldDialogAdHelper, did, callback)
        }
    }

    override fun onAdClick() {
        if (needReward && !rewardRequested) {
            rewardRequested = true
            GoldDialogAdHelper.onDoubleRewardEarned(GoldDialogAdHelper, did, callback)
        }
    }
}
