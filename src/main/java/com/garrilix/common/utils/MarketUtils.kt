package com.garrilix.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.garrilix.common.app.AppConfig
import com.garrilix.common.helper.ToastHelper

/**
 * 应用市场工具类
 */
object MarketUtils {

    /**
     * Slot 0 holds a store package and slot 1 an activity class name, and openMarket reads only
     * slot 0.
     */
    private fun getMarketInfo(): Array<String?>? {
        val market: Array<String?> = arrayOfNulls(2)
        when {
            RomDetector.isXiaomi() -> {
                market[0] = "com.xiaomi.market"
                market[1] = "com.xiaomi.market.ui.AppDetailActivity"
            }

            RomDetector.isHuawei() -> {
                market[0] = "com.huawei.appmarket"
                market[1] =
                    "com.huawei.appmarket.service.externalapi.view.ThirdApiActivity"
            }

            RomDetector.isOppo() -> {
                market[0] = "com.oppo.market"
                market[1] = "a.a.a.aoz"
            }

            RomDetector.isVivo() -> {
                market[0] = "com.bbk.appstore"
                market[1] = "com.bbk.appstore.ui.AppStoreTabActivity"
            }

            RomDetector.isZte() -> {
                market[0] = "zte.com.market"
                market[1] =
                    "zte.com.market.view.zte.drain.ZtDrainTrafficActivity"
            }

            RomDetector.isCoolapk() -> {
                market[0] = "com.coolapk.market"
                market[1] = "com.coolapk.market.activity.AppViewActivity"
            }

            RomDetector.isQihoo() -> {
                market[0] = "com.qihoo.appstore"
                market[1] =
                    "com.qihoo.appstore.distribute.SearchDistributionActivity"
            }

        }
        // An empty package slot means no branch matched, so null stands for an unrecognized ROM.
        return if (TextUtils.isEmpty(market[0])) {
            null
        } else market
    }

    @JvmStatic
    fun openMarket(ct: Context, appPkg: String, fallbackUrl: String?) {
        try {
            if (TextUtils.isEmpty(appPkg)) {
                ToastHelper.showToast("包名不能为空")
                return
            }
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val marketInfo = getMarketInfo()
            marketInfo?.let {
                intent.setPackage(marketInfo.get(0))
            }
            // When no installed store matches the pinned package, this throws
            // ActivityNotFoundException, which sends control to the fallbacks below.
            AppConfig.instance.startActivity(intent)
        } catch (e: Exception) {
            Log.d("MarketUtils", "jump fail reason:" + e.localizedMessage)
            e.printStackTrace()
            if (RomDetector.isOppo()) {
                val uri = Uri.parse("market://details?id=$appPkg")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setPackage("com.heytap.market")
                AppConfig.instance.startActivity(intent)

            } else {
                // A null fallbackUrl becomes an empty string, which openBrowser answers with a
                // toast instead of navigating.
                AppNavigator.openBrowser(ct, fallbackUrl ?: "")

            }
        }
    }

}
