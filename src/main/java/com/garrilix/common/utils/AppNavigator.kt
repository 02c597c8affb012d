/*
 * Launches external activities: a browser chooser for a URL, a check for whether a package is
 * installed, and a launch of another app by its package. isPackageInstalled and launchApp go
 * through the application-wide AppConfig.instance, while openBrowser uses the caller's context.
 * Exceptions are caught and printed instead of thrown, so callers get no result beyond toasts or
 * the returned flag.
 */
package com.garrilix.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.garrilix.common.app.AppConfig
import com.garrilix.common.helper.ToastHelper

object AppNavigator {
    @JvmStatic
    fun openBrowser(context: Context, url: String) {
        if (TextUtils.isEmpty(url)) {
            ToastHelper.showToast("下载链接为空！")
            return
        }
        val intent = Intent()
        intent.setAction(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(url))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // NEW_TASK lets the intent start from a context that is not an activity, such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        //假设 没有浏览器不提供跳转
        try {
            // resolveActivity returns null when nothing handles the VIEW intent, so checking first
            // shows a toast instead of hitting ActivityNotFoundException.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(Intent.createChooser(intent, "请选择浏览器下载"))
            } else {
                ToastHelper.showToast("本机没有安装浏览器")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }




    @SuppressLint("WrongConstant", "QueryPermissionsNeeded")
    @JvmStatic
    fun isPackageInstalled(packageName: String?): Boolean {
        if (TextUtils.isEmpty(packageName)) {
            return false
        }

        val resolveInfos: List<*>? = runCatching {
            val pm = AppConfig.instance.packageManager
            // An intent restricted only to a package matches that package's activities, so a
            // non-empty result means the package is installed and visible to this app.
            val resolveIntent = Intent().setPackage(packageName)
            pm.queryIntentActivities(resolveIntent, PackageManager.GET_INTENT_FILTERS)
        }.getOrElse { th ->
            th.printStackTrace()
            emptyList<ResolveInfo>()
        }
        return resolveInfos?.size ?: 0 >= 1
    }


    /**
     * 打开app
     */
    @JvmStatic
    fun launchApp(appPkg: String, appId: Int) {
        try {
            val launchApp = AppConfig.instance.packageManager
                .getLaunchIntentForPackage(appPkg)
            // The appId travels as an extra under the key "appId", and the safe call skips it when
            // the package has no launch intent.
            launchApp?.putExtras(bundleOf("appId" to appId))
            AppConfig.instance
                .startActivity(launchApp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
