/*
 * Reports whether any network carries VPN transport, keeping the answer in two shared fields for
 * five minutes so that repeated calls skip ConnectivityManager queries. isVpnActive refreshes the
 * cache when it is stale, while hasVpnTransport queries directly and leaves the cache untouched.
 */
package com.garrilix.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * VPN 状态检测工具类
 * 检测结果缓存 5 分钟
 */
object VpnStateChecker {

    /**
     * 缓存的上次检测时间
     */
    private var lastCheckTime: Long = 0

    /**
     * 缓存的上次检测结果
     */
    private var lastResult = false

    /**
     * 更新缓存
     */
    private fun updateCache(result: Boolean) {
        lastCheckTime = System.currentTimeMillis()
        lastResult = result
    }

    /**
     * 检测是否启用VPN（带缓存机制）
     * 距上次检测超过 5 分钟时重新检测，否则返回缓存结果
     */
    @JvmStatic
    fun isVpnActive(context: Context): Boolean {
        val now = System.currentTimeMillis()
        // lastCheckTime starts at 0, so the first call always refreshes; the window is 300000 ms.
        if (now - lastCheckTime > 5 * 60 * 1000) {
            val hasVpn = hasVpnTransport(context)
            updateCache(hasVpn)
        }
        return lastResult
    }

    /**
     * 实际检测VPN连接状态（无缓存）
     */
    fun hasVpnTransport(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.allNetworks.any { network ->
            cm.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
    }
}
