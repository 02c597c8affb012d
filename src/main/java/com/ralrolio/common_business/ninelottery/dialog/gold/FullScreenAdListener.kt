package com.ralrolio.common_business.ninelottery.dialog.gold

import unnamed.AdListener2
import unnamed.GoldRewardCallback

/**
 * 全屏广告监听
 */
class FullScreenAdListener(
    private val needReward: Boolean,
    private val did: String,
    private val callback: GoldRewardCallback?
) : AdListener2 {
    private var rewardRequested = false

    override fun onAdShow() {}

    /**
     * When needReward is true, the first of close or click calls the double-gold request once. The not-click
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
