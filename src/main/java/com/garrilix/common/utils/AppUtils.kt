/*
 * Reads PackageInfo for the app's own package; a null context or any exception from the lookup
 * gives 0 or "" instead.
 */
package com.garrilix.common.utils

import android.content.Context
import com.garrilix.common.app.AppConfig

/** The installed app's version. */
object AppUtils {
    /**
     * Uses AppConfig.instance as the context and the deprecated int versionCode field.
     */
    @JvmStatic
    fun versionCode(): Int = info(AppConfig.instance)?.let { @Suppress("DEPRECATION") it.versionCode } ?: 0

    @JvmStatic
    fun getVersionName(context: Context?): String = info(context)?.versionName ?: ""

    private fun info(context: Context?) = try {
        context?.packageManager?.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }
}
