/*
 * Builds a full-screen WebView page with a 48dp back bar made in code, and loads the URL from the
 * intent. With the transparent-bar flag, the WebView fills the screen and a square back button
 * sits over its top-left corner. Without the flag, the page starts below a full-width white bar.
 * Back first walks the WebView's history before finishing, and the WebView is destroyed with the
 * activity.
 */
package com.garrilix.answer.mvvm.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The quiz module's H5 page (activity rules and the like): extra "web_url" is the page, and
 * "web_titlebar_bg_is_alpha" lays the back button over the page on a transparent bar instead of a white one.
 */
class WebActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val alphaBar = intent.getBooleanExtra("web_titlebar_bg_is_alpha", false)
        // 48dp in pixels, e.g. 144 at density 3.0; used as both the WebView's top margin and the
        // bar's height.
        val barHeight = (48 * resources.displayMetrics.density).toInt()
        val root = FrameLayout(this)
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            webViewClient = WebViewClient()
        }
        root.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            topMargin = if (alphaBar) 0 else barHeight
        })
        root.addView(TextView(this).apply {
            text = "‹"
            textSize = 26f
            gravity = Gravity.CENTER
            setBackgroundColor(if (alphaBar) Color.TRANSPARENT else Color.WHITE)
            setOnClickListener { finish() }
        }, FrameLayout.LayoutParams(if (alphaBar) barHeight else ViewGroup.LayoutParams.MATCH_PARENT, barHeight))
        setContentView(root)
        // A missing or empty URL loads nothing, leaving a blank page with only the back button.
        intent.getStringExtra("web_url")?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else @Suppress("DEPRECATION") super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
