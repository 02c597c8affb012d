package com.garrilix.ad.msdk.presenter

import android.app.Activity
import java.lang.ref.WeakReference
import com.garrilix.common.event.InterstitialAdEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AdListener2

/**
 * Interstitial for a position: shown on the interstitial slot; when it closes, the position is
 * posted as an [InterstitialAdEvent] for the page that asked for it.
 */
class InterstitialAdPresenter private constructor(private val activity: Activity) {

    fun showAd(activity: Activity, position: Int) {
        InterFullSinglePresenter.get(this.activity).showAd(position, object : AdListener2 {
            override fun onAdClose() {
                EventBus.getDefault().post(InterstitialAdEvent(position))
            }

            override fun onAdShow() {}
            override fun onAdClick() {}
        }, activity)
    }

    companion object {
        private var instance: WeakReference<InterstitialAdPresenter>? = null

        @JvmStatic
        fun getInstance(activity: Activity): InterstitialAdPresenter =
            instance?.get()?.takeIf { it.activity === activity }
                ?: InterstitialAdPresenter(activity).also { instance = WeakReference(it) }
    }
}
