/*
 * Decides whether an ad of a given type may show, using a per-type threshold from the app config
 * and a counter saved in MmkvStore; a missing map or type allows the ad, and a non-positive
 * threshold blocks it before the modulo is reached.
 */
package com.garrilix.common.utils

import unnamed.AppConfigLoader
import unnamed.MmkvStore

object AdSwitchChecker {

    private val className = javaClass.name

    fun isAdAllowed(type: String): Boolean {
        val config = AppConfigLoader.appConfig
        val switchMap = config.appAdSwitchMap ?: return true

        val threshold = switchMap[type] ?: return true
        if (threshold <= 0) return false

        return incrementAndCheck(type, threshold)
    }

    /**
     * 计数加一并按阈值取模保存，达到阈值时返回 true
     */
    private fun incrementAndCheck(type: String, threshold: Int): Boolean {
        val cacheKey = className
        val key = "${cacheKey}_$type"
        val count = MmkvStore.getInt(key, 0)
        val nextCount = count + 1
        val triggered = nextCount >= threshold

        // Example: with threshold 3, the stored values go 1, 2, then 0, and the call returns true
        // on every third call.
        MmkvStore.putInt(key, nextCount % threshold)
        return triggered
    }
}
