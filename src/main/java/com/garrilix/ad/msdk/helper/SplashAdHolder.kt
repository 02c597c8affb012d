/*
 * Passes a loaded CSJSplashAd from its loader to a registered listener: setSplashAd stores the ad
 * and notifies that listener, and getSplashAd returns the ad later.
 */
package com.garrilix.ad.msdk.helper

import com.bytedance.sdk.openadsdk.CSJSplashAd
import java.lang.ref.WeakReference

object SplashAdHolder {

    /**
     * Holds a single listener weakly, and each set replaces the previous one.
     */
    private var splashAdListener: WeakReference<SplashAdListener>? = null
    private var splashAd: CSJSplashAd? = null

    fun setSplashAdListener(listener: SplashAdListener) {
        splashAdListener = WeakReference(listener)
    }

    fun setSplashAd(mTTSplashAd: CSJSplashAd) {
        splashAd = mTTSplashAd
        // With no live listener nothing fires, so code that registers later must call getSplashAd
        // itself.
        splashAdListener?.get()?.onSplashAdReady()
    }

    fun getSplashAd(): CSJSplashAd? {
        return splashAd
    }

    interface SplashAdListener {
        fun onSplashAdReady()
    }
}
