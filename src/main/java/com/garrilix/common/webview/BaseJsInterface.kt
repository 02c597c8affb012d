package com.garrilix.common.webview

import android.app.Activity
import android.webkit.JavascriptInterface
import com.garrilix.common.CommonConfig
import com.garrilix.common.app.AppConfig
import unnamed.UidManager

/** Bridge the app's H5 pages call as `android`: who the user is and which app and host they run in. */
open class BaseJsInterface(private val activity: Activity) {

    private var closeCallback: (() -> Unit)? = null

    fun setCloseCallback(callback: () -> Unit) {
        closeCallback = callback
    }

    /** The page asks to be closed. */
    @JavascriptInterface
    open fun close() {
        activity.runOnUiThread { closeCallback?.invoke() }
    }

    @JavascriptInterface
    open fun getId(): String = ""

    @JavascriptInterface
    open fun getCurHost(): String = CommonConfig.baseUrl

    @JavascriptInterface
    open fun getUid(): String = UidManager.getInstance().uid ?: ""

    @JavascriptInterface
    open fun getAppId(): String = activity.packageName

    @JavascriptInterface
    open fun getCurChannel(): String = AppConfig.getChannel()

    @JavascriptInterface
    open fun getVersion(): String =
        activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
}
