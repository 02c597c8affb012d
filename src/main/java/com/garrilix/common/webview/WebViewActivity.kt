/*
 * Shows a web page in a full-screen WebView under an optional title bar built in code. start packs
 * the url, title and close flag into the Intent under the companion's keys, and onCreate reads
 * them back under the same keys. onCreate builds the bar only when it has something to show, gives
 * the WebView the remaining height and then loads the url. Back steps through the page history
 * before the activity closes, and onDestroy releases the WebView.
 */
package com.garrilix.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.app.AppConfig

/**
 * Shows an H5 page: extras "Url" (the page), "Title" (shown above it when not empty) and "isShowClose" (a close
 * button next to the title).
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra(KEY_TITLE)
        val showClose = intent.getBooleanExtra(KEY_SHOW_CLOSE, false)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // The bar is built when there is a non-empty title or a close button is wanted. With a
        // close button but no title, it is an empty 48dp row with the × at its left.
        if (!title.isNullOrEmpty() || showClose) {
            val bar = FrameLayout(this)
            bar.addView(TextView(this).apply {
                text = title
                textSize = 17f
                gravity = Gravity.CENTER
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)))
            if (showClose) {
                bar.addView(TextView(this).apply {
                    text = "×"
                    textSize = 22f
                    gravity = Gravity.CENTER
                    // The close button ends the whole activity, not just the current page.
                    setOnClickListener { finish() }
                }, FrameLayout.LayoutParams(dp(48), dp(48), Gravity.START))
            }
            root.addView(bar)
        }
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient makes links open inside this WebView instead of being handed
            // to another app.
            webViewClient = WebViewClient()
        }
        // A height of 0 with weight 1 makes the WebView take all the height left under the bar.
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // A null or empty url loads nothing, so the page stays blank.
        intent.getStringExtra(KEY_URL)?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While the WebView has history, back returns to the previous page. Only on the first page
        // does back close the activity.
        if (webView.canGoBack()) webView.goBack() else @Suppress("DEPRECATION") super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity still holds it in
        // its content.
        webView.destroy()
        super.onDestroy()
    }

    /**
     * Converts dp to whole pixels, rounding down. For example, 48dp at density 2.75 is 132px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        private const val KEY_URL = "Url"
        private const val KEY_TITLE = "Title"
        private const val KEY_SHOW_CLOSE = "isShowClose"

        @JvmStatic
        fun start(context: Context?, url: String?, title: String?, showClose: Boolean) {
            // A null context falls back to the application instance. A non-Activity context needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            val from = context ?: AppConfig.instance
            val intent = Intent(from, WebViewActivity::class.java)
                .putExtra(KEY_URL, url).putExtra(KEY_TITLE, title).putExtra(KEY_SHOW_CLOSE, showClose)
            if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            from.startActivity(intent)
        }
    }
}
