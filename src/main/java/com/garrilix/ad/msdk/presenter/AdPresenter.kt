/*
 * Loads one express ad on each showAd call and puts its view into the given container once
 * rendering succeeds. The load callback destroys any ad this presenter held before, keeps the new
 * one and calls render. render attaches show and click reporting and, when closeable is set, a
 * dislike callback that empties the container. adType is read when showAd builds the slot.
 * closeable is read when the load returns, and tag is read when logging or reporting.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import unnamed.AdIdUtils
import unnamed.AdManagerHolder
import unnamed.EcpmReporter
import unnamed.LogUtil

/**
 * 底部小模板广告: one ad per presenter, loaded when showAd is called and rendered into its
 * container. Template type 1 is the feed template, any other type the banner. A closeable ad
 * removes itself when the user closes it.
 */
class AdPresenter(private val activity: Activity) {
    private val tagName = "AdPresenter"
    private var adType = 1
    private var tag: String? = null
    private var closeable = false
    private var expressAd: TTNativeExpressAd? = null

    fun setAdType(adType: Int, tag: String?) {
        this.adType = adType
        this.tag = tag
    }

    fun setCloseable(closeable: Boolean) {
        this.closeable = closeable
    }

    fun showAd(container: ViewGroup?, activity: Activity) {
        if (container == null) return
        val adSlot = AdSlot.Builder()
            .setCodeId(if (adType == 1) AdIdUtils.getFeedId() else AdIdUtils.getBannerId())
            .setExpressViewAcceptedSize(360f, 0f)
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
            .build()
        AdManagerHolder.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, object : com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                LogUtil.error(tagName, "load error $code $message tag = $tag")
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                // Only the first ad of the batch is used. A null or empty list ends the call
                // quietly, and the container stays as it was.
                val ad = ads?.firstOrNull() ?: return
                // The previous ad is destroyed before being replaced, so the presenter holds one
                // ad at a time. Its view may stay in the container until the new ad renders.
                expressAd?.mediationManager?.destroy()
                expressAd = ad
                render(ad, container, activity)
            }
        })
    }

    private fun render(ad: TTNativeExpressAd, container: ViewGroup, activity: Activity) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                report(ad, "2")
            }

            override fun onAdShow(view: View?, type: Int) {
                report(ad, "1")
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                LogUtil.error(tagName, "render fail $code $msg")
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                val adView = ad.expressAdView ?: return
                (adView.parent as? ViewGroup)?.removeView(adView)
                // Clears whatever the container held so that only this ad's view remains.
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
            }
        })
        // closeable is read when the load finishes, so a setCloseable call made between showAd and
        // the load result still applies.
        if (closeable) {
            ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {}
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    // Only the views are removed. The ad stays held, and the container keeps its
                    // visibility.
                    container.removeAllViews()
                }
                override fun onCancel() {}
            })
        }
        ad.render()
    }

    private fun report(ad: TTNativeExpressAd, event: String) {
        // With no ecpm info the event is not reported. Event "1" is sent on show and "2" on click.
        val info = ad.mediationManager?.showEcpm ?: return
        EcpmReporter().report(info, "小模板", event, tag)
    }
}
