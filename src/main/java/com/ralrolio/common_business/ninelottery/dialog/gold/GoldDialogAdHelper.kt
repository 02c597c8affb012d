/*
 * Chooses and shows an ad around the gold reward dialog, using two config flags in ad_cddn_list.
 * On the double button, cddn_ad_jbjljgtcfb selects a reward video, a full-screen ad, an
 * interstitial ad or a direct double-gold request. The full-screen and interstitial listeners call
 * onDoubleRewardEarned back into this object, which sends the request through AddGoldDoubleModel
 * and GoldRequestCallback. The reward video path only hands a param to the dialog's
 * loadRewardVideo. When the button is not clicked, a shared counter shows an ad on every third
 * call, chosen by cddn_ad_jbjljgtc, with no reward attached.
 */
package com.ralrolio.common_business.ninelottery.dialog.gold

import android.text.TextUtils
import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.AdPositionIds
import unnamed.AddGoldDoubleModel
import unnamed.AppConfigLoader
import unnamed.GoldRewardCallback
import unnamed.LogUtil
import unnamed.UidManager

/**
 * 金币弹窗广告帮助类
 */
object GoldDialogAdHelper {

    // 调用计数（用于控制不点击双倍的广告频率）
    private var clickCounter = 1

    // ==================== 双倍领取相关 ====================
    /**
     * 判断是否需要显示双倍按钮对应的广告
     */
    fun isCddnAdAvailable(mDid: String): Boolean {
        // An empty did means no double-button ad, and only flag values 1, 2 and 3 count, so 0 or
        // any other value returns false.
        if (TextUtils.isEmpty(mDid)) return false
        val adCddnList = AppConfigLoader.appConfig.ad_cddn_list ?: return false
        val flag = adCddnList.cddn_ad_jbjljgtcfb
        return flag in 1..3
    }

    /**
     * 点击双倍按钮时展示广告
     */
    fun onDoubleBtnClick(dialog: BaseNineLotteryDialogFragment, mDid: String, goldListener: GoldRewardCallback) {
        // Missing ad config skips ads entirely and requests the double gold at once.
        val adCddnList = AppConfigLoader.appConfig.ad_cddn_list ?: run {
            // 无广告逻辑，直接请求双倍
            requestDoubleGold(mDid, goldListener)
            return
        }
        val position = AdPositionIds.CLICK_DOUBLE_POS
        when (adCddnList.cddn_ad_jbjljgtcfb) {
            1 -> { // 激励视频
                LogUtil.error("GoldDialog", "clickDoubleBtn: rewardVideo")
                showRewardVideoAd(dialog, mDid, position, true, goldListener)
            }
            2 -> { // 全屏视频
                LogUtil.error("GoldDialog", "clickDoubleBtn: fullVideo")
                showFullScreenAd(dialog, mDid, position, true, goldListener)
            }
            3 -> { // 插屏视频
                LogUtil.error("GoldDialog", "clickDoubleBtn: interFull")
                showInterFullAd(dialog, mDid, position, true, goldListener)
            }
            // Flag 0 requests without an ad, and any value outside 0..3 matches no branch, so
            // nothing happens.
            0 -> requestDoubleGold(mDid, goldListener)
        }
    }

    /**
     * 展示插屏广告
     */
    private fun showInterFullAd(dialog: BaseNineLotteryDialogFragment, did: String, position: Int, isVisibilityAd: Boolean, goldListener: GoldRewardCallback?) {
        InterFullSinglePresenter.get(dialog.activity).showAd(
            position,
            InterFullAdListener(isVisibilityAd, did, goldListener),
            dialog.activity
        )
    }

    /**
     * 展示激励视频（点击双倍/不点击双倍共用）
     */
    private fun showRewardVideoAd(dialog: BaseNineLotteryDialogFragment, did: String, position: Int, isVisibilityAd: Boolean, goldListener: GoldRewardCallback?) {
        val param = RewardVideoParam().apply {
            setType(2000)
            setTaskId("")
            setPosition(position)
            // The did is sent only on the double-button path, while the not-click path passes an
            // empty one.
            setDid(if (isVisibilityAd) did else "")
        }
        dialog.loadRewardVideo(param)
    }

    /**
     * 展示全屏视频
     */
    private fun showFullScreenAd(dialog: BaseNineLotteryDialogFragment, did: String, position: Int, isVisibilityAd: Boolean, goldListener: GoldRewardCallback?) {
        FullScreenPresenter.get(dialog.activity).showAd(
            position,
            FullScreenAdListener(isVisibilityAd, did, goldListener),
            dialog.activity
        )
    }

    /**
     * 请求双倍金币
     */
    private fun requestDoubleGold(did: String, goldListener: GoldRewardCallback?) {
        // GoldRequestCallback turns the server reply into onGoldReward or onError2 on the caller's
        // listener.
        val model = AddGoldDoubleModel(GoldRequestCallback(goldListener))
        model.requestAddGoldDouble(UidManager.getInstance().getUid(), did, "")
    }

    /**
     * 插屏或全屏广告关闭、点击后请求双倍金币
     */
    fun onDoubleRewardEarned(helper: GoldDialogAdHelper, did: String, goldListener: GoldRewardCallback?) {
        // This is the public entry for the ad listeners, and it forwards to the private
        // requestDoubleGold on the given helper.
        helper.requestDoubleGold(did, goldListener)
    }

    // ==================== 不点击双倍按钮（展示广告） ====================
    /**
     * 每调用3次展示一次未点击双倍广告
     */
    fun showDoubleBtnAdWithoutClick(dialog: BaseNineLotteryDialogFragment) {
        // Post-increment means counter values 1 and 2 return and 3 shows, then 4 and 5 return and
        // 6 shows. The count rises even when the config is missing.
        if (clickCounter++ % 3 != 0) return // 非3的倍数不展示
        val adCddnList = AppConfigLoader.appConfig.ad_cddn_list ?: return
        val position = AdPositionIds.NOT_CLICK_DOUBLE_POS
        val did = "" // 不点击无 did 参数
        when (adCddnList.cddn_ad_jbjljgtc) {
            1 -> {
                LogUtil.error("GoldDialog", "showNotClickDoubleBtnAd: rewardVideo")
                // With needReward set to false, these listeners never request double gold.
                showRewardVideoAd(dialog, did, position, false, null)
            }
            2 -> {
                LogUtil.error("GoldDialog", "showNotClickDoubleBtnAd: fullVideo")
                showFullScreenAd(dialog, did, position, false, null)
            }
            3 -> {
                LogUtil.error("GoldDialog", "showNotClickDoubleBtnAd: interVideo")
                showInterFullAd(dialog, did, position, false, null)
            }
        }
        // This is logged even when the flag matched no branch.
        LogUtil.error("GoldDialog", "showNotClickDoubleBtnAd")
    }
}
