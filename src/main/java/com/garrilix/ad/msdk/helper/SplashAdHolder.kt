package com.garrilix.ad.msdk.helper

import com.bytedance.sdk.openadsdk.CSJSplashAd

object SplashAdHolder {

    /**
     * Holds a single listener, and each set replaces the previous one.
     */
    private var splashAdListener: SplashAdListener? = null
    private var splashAd: CSJSplashAd? = null

    fun setSplashAdListener(listener: SplashAdListener) {
        splashAdListener = listener
    }

    fun setSplashAd(mTTSplashAd: CSJSplashAd) {
        splashAd = mTTSplashAd
        // Only a listener registered before this call is notified. A later one must read
        // getSplashAd().
        splashAdListener?.onSplashAdReady()
    }

    fun getSplashAd(): CSJSplashAd? {
        return splashAd
    }

    interface SplashAdListener {
        fun onSplashAdReady()
    }
}
