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
    override fun onAdShow() {}

    /**
     * When needReward is true, both close and click call the double-gold request. The not-click
     * path passes false.
     */
    override fun onAdClose() {
        if (needReward) {
            GoldDialogAdHelper.onDoubleRewardEarned(GoldDialogAdHelper, did, callback)
        }
    }

    override fun onAdClick() {
        if (needReward) {
            GoldDialogAdHelper.onDoubleRewardEarned(GoldDialogAdHelper, did, callback)
        }
    }
}
