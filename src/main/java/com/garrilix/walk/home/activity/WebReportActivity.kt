/*
 * Hosts a JLWebView that loads the address from the "url" extra and exposes a JavaScript object
 * named "android" to the page. That object returns the "id" extra from getId, defers its other
 * getters to BaseJsInterface, and finishes the activity through its close callback. Lifecycle
 * calls are forwarded to the web view, file-chooser results are turned into a Uri array for it,
 * and back walks the web history first.
 */
package com.garrilix.walk.home.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface

import com.garrilix.common.utils.SoftInputLayoutFixer
import com.garrilix.common.webview.BaseJsInterface
import com.garrilix.common.webview.JLWebView
import com.garrilix.common.webview.WebViewViewModel
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.walk.R
import com.garrilix.walk.databinding.ActivityReportWebBinding

import unnamed.ActivityDecor

class WebReportActivity : BaseDbActivity<WebViewViewModel, ActivityReportWebBinding>() {

    private val webView: JLWebView by lazy { JLWebView(this, this) }

    /**
     * Both values default to empty strings when their extras are missing. They are read in
     * initView before the page loads.
     */
    private var url: String = ""
    private var reportId: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_report_web
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityDecor.setStatusBarTransparent(this)
        ActivityDecor.setNavigationBar(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        url = intent.getStringExtra("url") ?: ""
        reportId = intent.getStringExtra("id") ?: ""
        SoftInputLayoutFixer.attach(this)

        // The JavaScript interface is added before loadUrl2, so the first page load already has
        // "android" available.
        setupWebView()
        loadUrl2()
    }

    private fun loadUrl2() {
        // url is never null, so the let always runs and loadUrl is always called.
        url.let { webView.loadUrl(it) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView.addJavascriptInterface(object : BaseJsInterface(this) {
            @JavascriptInterface
            override fun getId(): String {
                return reportId
            }

            @JavascriptInterface
            override fun getCurHost(): String {
                return super.getCurHost()
            }

            @JavascriptInterface
            override fun getUid(): String {
                return super.getUid()
            }

            @JavascriptInterface
            override fun getAppId(): String {
                return super.getAppId()
            }

            @JavascriptInterface
            override fun getCurChannel(): String {
                return super.getCurChannel()
            }

            @JavascriptInterface
            override fun getVersion(): String {
                return super.getVersion()
            }
        }.apply {
            // Lets the page close this activity through the close callback.
            setCloseCallback { finish() }
        }, "android")

        // Clears the container so the lazily created web view is its only child.
        mDatabind.webContainer.removeAllViews()
        mDatabind.webContainer.addView(webView)
    }


    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onDestroy() {
        // The web view is destroyed first, then detached, before the activity's own teardown.
        webView.destroy()
        mDatabind.webContainer.removeView(webView)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // results stays null when the result is not OK or there is no data, and that null is still
        // passed on so the web view's chooser is answered.
        var results: Array<Uri?>? = null
        if (resultCode == Activity.RESULT_OK) {
            intent?.let {
                val dataString = it.dataString
                val clipData = it.clipData
                // Multi-select results come from clipData, one Uri per item; otherwise a single
                // Uri is parsed from dataString.
                if (clipData != null) {
                    results = Array(clipData.itemCount) { index ->
                        clipData.getItemAt(index).uri
                    }
                }
                else if (dataString != null)
                    results = arrayOf(Uri.parse(dataString))
            }
        }
        webView.onFileChooserResult(results)
    }

    override fun onBackPressed() {
        // Back goes to the previous page in the web view's history, and closes the activity only
        // when there is no history left.
        if (webView.canGoBack())
            webView.goBack()
        else super.onBackPressed()
    }
}
