package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.garrilix.ad.msdk.R
import com.garrilix.common.app.AppConfig
import com.garrilix.common.utils.ParamLazy
import unnamed.AdIdUtils
import unnamed.AdManagerHolder
import unnamed.EcpmReporter
import unnamed.LogUtil
import unnamed.ResourceUtils
import unnamed.UidManager

/**
 * 激励-插屏: plays a reward video for a module and answers through the caller's listener:
 * onAdShow when it shows; onAdError with the shown ad's ecpm once the reward is earned
 * (InterstitialRewardListener dispatches the reward from there); onAdClose when it closes.
 * A RewardListener hears onSuccess, onSkip (closed without reward) or onFailed (no ad) instead.
 */
class BestInterFullRewardAdPresenter private constructor(private var activity: Activity) {
    private val tag = "BestInterFullRewardAdPresenter"
    private var adNative: TTAdNative? = null
    private var rewardVideoAd: TTRewardVideoAd? = null
    private var loadSuccess = false
    /** A show waits for the next cached ad. */
    private var loadingAd = false
    private var loadTryCount = 0
    private var rewardVerify = false
    /** The user the cached ad was loaded for: its reward is verified with the server for that user. */
    private var loadedFor = ""
    private var moduleName = ""
    private var listener: AdPresenterListener? = null
    private var reporter: EcpmReporter? = null

    interface AdPresenterListener {
        fun onAdShow(code: Int) {}
        fun onAdClose(code: Int) {}
        fun onAdError(code: Int, message: String?) {}
    }

    interface RewardListener : AdPresenterListener {
        fun onSuccess(adType: Int, videoUrl: String?)
        fun onSkip(adType: Int)
        fun onFailed(adType: Int)
    }

    init {
        loadAd()
    }

    fun showAd(activity: Activity, moduleName: String, listener: AdPresenterListener?) {
        this.activity = activity
        this.moduleName = moduleName
        this.listener = listener
        AppConfig.setRewardPlaying(true)
        if (loadSuccess && rewardVideoAd?.mediationManager?.isReady == true && loadedFor == UidManager.getInstance().getUid()) {
            showRewardAd()
        } else {
            loadingAd = true
            loadTryCount = 0
            loadAd()
        }
    }

    private fun loadAd() {
        loadTryCount++
        if (adNative == null) {
            adNative = AdManagerHolder.getAdManager().createAdNative(activity)
        }
        loadedFor = UidManager.getInstance().getUid()
        val adSlot = AdSlot.Builder()
            .setCodeId(AdIdUtils.getRewardId())
            .setAdLoadType(TTAdLoadType.LOAD)
            .setRewardName(ResourceUtils.getString(R.string.jinbi).toString())
            .setRewardAmount(3)
            .setUserID(loadedFor)
            .setOrientation(1)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(false).setVolume(0f).setBidNotify(true).build())
            .build()
        adNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                loadSuccess = false
                LogUtil.error(tag, "load error $code $message loadTryCount = $loadTryCount")
                // Three loads in a row may fail before a waiting show is given up.
                if (loadTryCount < 3) {
                    loadAd()
                } else if (loadingAd) {
                    loadTryCount = 0
                    loadingAd = false
                    notifyFailed()
                }
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                rewardVideoAd = ad
                loadTryCount = 0
            }

            override fun onRewardVideoCached() {
                loadSuccess = true
                if (loadingAd) {
                    loadingAd = false
                    showRewardAd()
                }
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            }
        })
    }

    private fun showRewardAd() {
        val ad = rewardVideoAd ?: return
        // A shown ad cannot be shown again, so the next show waits for a new load.
        loadSuccess = false
        rewardVerify = false
        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                report(ad, "1")
                if (listener !is RewardListener) listener?.onAdShow(AD_TYPE_REWARD)
                loadAd()
            }

            override fun onAdVideoBarClick() {
                report(ad, "2")
            }

            override fun onAdClose() {
                val l = listener
                listener = null
                AppConfig.setRewardPlaying(false)
                if (rewardVerify) {
                    report(ad, "3")
                    if (l is RewardListener) l.onSuccess(AD_TYPE_REWARD, null) else l?.onAdError(AD_TYPE_REWARD, ad.mediationManager?.showEcpm?.ecpm)
                } else if (l is RewardListener) {
                    l.onSkip(AD_TYPE_REWARD)
                }
                if (l !is RewardListener) l?.onAdClose(AD_TYPE_REWARD)
            }

            override fun onVideoComplete() {}
            override fun onVideoError() {}
            override fun onRewardVerify(p0: Boolean, p1: Int, p2: String?, p3: Int, p4: String?) {}

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                rewardVerify = isRewardValid
            }

            override fun onSkippedVideo() {}
        })
        ad.showRewardVideoAd(activity)
    }

    /** Only a RewardListener hears that no ad could be loaded; no reward is given. */
    private fun notifyFailed() {
        val l = listener
        listener = null
        AppConfig.setRewardPlaying(false)
        if (l is RewardListener) l.onFailed(AD_TYPE_REWARD)
    }

    private fun report(ad: TTRewardVideoAd, event: String) {
        val info = ad.mediationManager?.showEcpm ?: return
        if (reporter == null) reporter = EcpmReporter()
        reporter?.report(info, "激励视频", event, moduleName)
    }

    /** Instances come from ParamLazy.get(activity); the first load starts at construction. */
    companion object : ParamLazy<BestInterFullRewardAdPresenter, Activity>(::BestInterFullRewardAdPresenter) {
        const val AD_TYPE_REWARD = 1
    }
}
