/*
 * A WebView subclass whose two constructors both record a host activity and then call setup. setup
 * enables JavaScript and DOM storage, keeps navigation in the view with a plain WebViewClient, and
 * sends file-chooser requests through the host activity. The pending ValueCallback is held until
 * the host calls onFileChooserResult with what came back for FILE_CHOOSER_REQUEST.
 */
package com.garrilix.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The app's web view for its H5 pages: JavaScript and storage on, links stay inside, and a page's file picker is
 * answered through the hosting activity ([onFileChooserResult] hands back what was picked).
 */
@SuppressLint("SetJavaScriptEnabled")
class JLWebView : WebView {
    private var host: Activity? = null
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    constructor(context: Context, activity: Activity?) : super(context) {
        host = activity
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // When built from XML, the context becomes the host only if it is itself an Activity;
        // otherwise file choosers are refused.
        host = context as? Activity
        setup()
    }

    private fun setup() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(view: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
                // Returning false without a host tells the WebView that no chooser was shown.
                val activity = host ?: return false
                // A chooser that is still pending is cancelled with null before the new callback
                // replaces it.
                fileCallback?.onReceiveValue(null)
                fileCallback = callback
                val intent = params?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                activity.startActivityForResult(intent, FILE_CHOOSER_REQUEST)
                return true
            }
        }
    }

    fun onFileChooserResult(results: Array<Uri?>?) {
        // Null entries are dropped, and a null results array (a cancelled pick) answers null;
        // clearing the field afterwards makes a second call do nothing.
        fileCallback?.onReceiveValue(results?.filterNotNull()?.toTypedArray())
        fileCallback = null
    }

    companion object {
        const val FILE_CHOOSER_REQUEST = 0x3a1
    }
}
