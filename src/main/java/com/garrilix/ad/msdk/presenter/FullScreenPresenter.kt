/*
 * Preloads one full-screen video ad from construction and shows it through showAd. A new load
 * starts as soon as a shown ad begins playing. If no cached ad is ready, showAd sets loadingAd and
 * loads, and the cache callback then shows the ad. Failed loads are retried up to three times in a
 * row. Each listener is moved out of the presenter into the callbacks of the one ad shown after it
 * was set.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.garrilix.common.app.AppConfig
import com.garrilix.common.utils.ParamLazy
import unnamed.AdIdUtils
import unnamed.AdListener2
import unnamed.AdManagerHolder
import unnamed.EcpmReporter
import unnamed.LogUtil

/**
 * 全屏视频 (full-screen video): keeps one ad loaded and shows it for a position, reporting show,
 * click and close to the caller's AdListener2. A show asked for before the ad is cached waits for it.
 * The interstitial presenter is the same with its own slot id and report label.
 */
open class FullScreenPresenter protected constructor(
    private var activity: Activity,
    private val slotId: () -> String = AdIdUtils::getFullScreenId,
    private val label: String = "全屏视频",
) {
    /**
     * Uses the runtime class name, so a subclass logs under its own name.
     */
    private val tag = javaClass.simpleName
    private var adNative: TTAdNative? = null
    private var fullAd: TTFullScreenVideoAd? = null
    /**
     * True from the cache callback until an ad is shown, because a shown ad cannot be reused.
     */
    private var loadSuccess = false
    private var loadingAd = false
    private var loadTryCount = 0
    /**
     * Sent as the report key through position.toString().
     */
    private var position = 0
    private var listener: AdListener2? = null
    private var reporter: EcpmReporter? = null

    init {
        loadAd()
    }

    fun showAd(position: Int, listener: AdListener2?, activity: Activity) {
        // No interstitial while ads are switched off; the caller hears nothing.
        if (AppConfig.isAdDisabled()) return
        this.activity = activity
        this.position = position
        this.listener = listener
        // Both the cached flag and the SDK's readiness must hold. An ad the SDK reports as not
        // ready falls through to a reload.
        if (loadSuccess && fullAd?.mediationManager?.isReady == true) {
            showFullAd()
        } else {
            // The waiting show runs from onFullScreenVideoCached of whichever load caches next.
            loadingAd = true
            loadAd()
        }
    }

    private fun loadAd() {
        // Counts consecutive attempts. It is reset when an ad loads or after the third failure.
        loadTryCount++
        if (adNative == null) {
            adNative = AdManagerHolder.getAdManager().createAdNative(activity)
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(slotId())
            .setAdLoadType(TTAdLoadType.LOAD)
            .setOrientation(1)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).setVolume(0f).setBidNotify(true).build())
            .build()
        adNative?.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                loadSuccess = false
                LogUtil.error(tag, "load error $code $message loadTryCount = $loadTryCount")
                // After a third failure, loadingAd stays true. The next load that caches, for
                // example one started by a later showAd, then shows its ad at once.
                if (loadTryCount < 3) loadAd() else loadTryCount = 0
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                // The ad is stored here, but loadSuccess waits until the video is cached.
                fullAd = ad
                loadTryCount = 0
            }

            override fun onFullScreenVideoCached() {
                loadSuccess = true
                if (loadingAd) {
                    loadingAd = false
                    showFullAd()
                }
            }

            // Only the no-argument overload changes state.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
            }
        })
    }

    private fun showFullAd() {
        val ad = fullAd ?: return
        // The field is cleared and the listener captured, so a later showAd's listener is never
        // called by this ad's callbacks.
        val l = listener
        listener = null
        loadSuccess = false
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                report(ad, "1")
                l?.onAdShow()
                // Starts the next load while this ad plays. fullAd may be replaced meanwhile, but
                // these callbacks keep using the captured ad.
                loadAd()
            }

            override fun onAdVideoBarClick() {
                report(ad, "2")
                l?.onAdClick()
            }

            override fun onAdClose() {
                // Closing is not reported, only passed to the listener.
                l?.onAdClose()
            }

            override fun onVideoComplete() {}
            override fun onSkippedVideo() {}
        })
        ad.showFullScreenVideoAd(activity)
    }

    private fun report(ad: TTFullScreenVideoAd, event: String) {
        val info = ad.mediationManager?.showEcpm ?: return
        if (reporter == null) reporter = EcpmReporter()
        reporter?.report(info, label, event, position.toString())
    }

    /**
     * The default instance uses the full-screen slot id and its own label.
     */
    companion object : ParamLazy<FullScreenPresenter, Activity>({ FullScreenPresenter(it) })
}
