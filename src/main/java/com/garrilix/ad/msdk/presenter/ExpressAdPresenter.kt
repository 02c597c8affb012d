/*
 * Keeps at most one preloaded express feed ad, hands it to showFeedAd and starts loading a
 * replacement after each use. A preloaded ad remembers whether it was sized for a dialog, and
 * showFeedAd uses it only when that matches the current isDialog. On a mismatch, or when nothing
 * is cached, it destroys the old ad and parks the container so that the next load renders straight
 * into it. Loads are retried up to three times in a row. shownAds records the last ad rendered
 * into each container so that the ad it replaces can be destroyed. setFeedInfo and setAdParam take
 * effect on the next load or render that reads them.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.garrilix.common.app.AppConfig
import com.garrilix.common.utils.ParamLazy
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import unnamed.AdIdUtils
import unnamed.AdManagerHolder
import unnamed.EcpmReporter
import unnamed.FeedAdParam
import unnamed.LogUtil

/**
 * 信息流模板广告: keeps one express feed ad loaded and renders it into the container given to
 * showFeedAd. Dialog ads are rendered narrower than page ads. Closing the ad through its dislike
 * button tells the FeedAdParam and, when removeView is set, takes the ad out of the container.
 */
class ExpressAdPresenter private constructor(private var activity: Activity) {
    private val tag = "ExpressAdPresenter"
    private var adNative: TTAdNative? = null
    private var expressAd: TTNativeExpressAd? = null
    /**
     * The dialog flag the cached expressAd was loaded with. It only means something while
     * expressAd is non-null.
     */
    private var expressAdDialog = true
    /**
     * Containers are weak keys and ads are weak values, so this map keeps neither alive. An entry
     * goes away once its container is collected.
     */
    private val shownAds = WeakHashMap<ViewGroup, WeakReference<TTNativeExpressAd>>()
    private var loadTryCount = 0
    /**
     * Only one container can wait. A second showFeedAd before the load returns replaces the first,
     * and the first container then gets no ad.
     */
    private var pendingContainer: ViewGroup? = null
    private var isDialog = true
    private var moduleType = ""
    private var did = ""
    private var removeView = true
    private var adParam: FeedAdParam? = null
    private var reporter: EcpmReporter? = null

    init {
        loadAd()
    }

    fun setAdParam(param: FeedAdParam?) {
        adParam = param
    }

    @JvmOverloads
    fun setFeedInfo(isDialog: Boolean, moduleType: String?, did: String?, removeView: Boolean = true) {
        this.isDialog = isDialog
        this.moduleType = moduleType ?: ""
        this.did = did ?: ""
        this.removeView = removeView
    }

    fun showFeedAd(activity: Activity, container: ViewGroup?) {
        // If the container is null or ads are switched off, nothing happens and no load is
        // started.
        if (container == null || AppConfig.isAdDisabled()) return
        this.activity = activity
        val ad = expressAd
        // Example: a cached ad loaded while isDialog was true is 300 wide. After
        // setFeedInfo(false, ...) the flags differ, so the else branch destroys it and loads a
        // 360-wide ad.
        if (ad != null && expressAdDialog == isDialog) {
            expressAd = null
            render(ad, container)
            // Starts the next preload so the following call can use a cached ad.
            loadAd()
        } else {
            ad?.mediationManager?.destroy()
            expressAd = null
            pendingContainer = container
            loadAd()
        }
    }

    private fun loadAd() {
        // Counts consecutive attempts. It goes back to 0 when a load succeeds or after the third
        // failure.
        loadTryCount++
        if (adNative == null) {
            adNative = AdManagerHolder.getAdManager().createAdNative(activity)
        }
        // Captured now, because isDialog may change before the callback and the cache must record
        // the size this ad was loaded with.
        val loadedDialog = isDialog
        val adSlot = AdSlot.Builder()
            .setCodeId(AdIdUtils.getFeedId())
            .setExpressViewAcceptedSize(if (isDialog) 300f else 360f, 0f)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).setBidNotify(true).build())
            .build()
        adNative?.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                LogUtil.error(tag, "load error $code $message loadTryCount = $loadTryCount")
                // Example: attempts 1 and 2 fail and retry, then the third failure resets the
                // count and stops. pendingContainer stays set, so a later successful load still
                // renders into it.
                if (loadTryCount < 3) loadAd() else loadTryCount = 0
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                loadTryCount = 0
                val ad = ads?.firstOrNull() ?: return
                // A waiting container takes priority. The ad is rendered at once and not cached,
                // and expressAdDialog is left unchanged.
                val container = pendingContainer
                if (container != null) {
                    pendingContainer = null
                    render(ad, container)
                } else {
                    expressAd = ad
                    expressAdDialog = loadedDialog
                }
            }
        })
    }

    private fun render(ad: TTNativeExpressAd, container: ViewGroup) {
        val param = adParam
        // param and removeView are captured now, so later setFeedInfo or setAdParam calls do not
        // change how this ad reacts to a close.
        val remove = removeView
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                report(ad, "2")
            }

            override fun onAdShow(view: View?, type: Int) {
                report(ad, "1")
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                LogUtil.error(tag, "render fail $code $msg")
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                val adView = ad.expressAdView ?: return
                (adView.parent as? ViewGroup)?.removeView(adView)
                // put returns the ad previously shown in this container. That ad is destroyed
                // unless it is the same one being rendered again.
                shownAds.put(container, WeakReference(ad))?.get()?.takeIf { it !== ad }?.mediationManager?.destroy()
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
            }
        })
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                if (remove) container.removeAllViews()
                // The param is told about the close even when remove is false and the view stays.
                param?.onAdClose(true)
            }

            override fun onCancel() {}
        })
        ad.render()
    }

    private fun report(ad: TTNativeExpressAd, event: String) {
        val info = ad.mediationManager?.showEcpm ?: return
        if (reporter == null) reporter = EcpmReporter()
        // moduleType, as set by setFeedInfo, is the key the report is filed under.
        reporter?.report(info, "信息流", event, moduleType)
    }

    companion object : ParamLazy<ExpressAdPresenter, Activity>(::ExpressAdPresenter)
}
