/*
 * Hosts a WebView that loads the page URL from the fragment arguments, shows a progress bar while
 * each page loads and exposes a script bridge to the page.
 */
package com.garrilix.cddn.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.garrilix.cddn.interfaces.RichManJsInterface
import com.garrilix.walk.databinding.FragmentRichManBinding

/**
 * The "rich man" H5 page (argument "Url"): the page calls the app as `android` through [RichManJsInterface]
 * (withdraw, reward video, red packet, back to the home tab).
 */
class RichManFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentRichManBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRichManBinding.inflate(inflater, container, false)
        val webView = binding.jlWebView
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.pbLoad.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.pbLoad.visibility = View.GONE
            }
        }
        // Registered before loadUrl, so scripts on the first page can already call the bridge.
        webView.addJavascriptInterface(RichManJsInterface(requireActivity(), this, webView), "android")
        // A missing or empty URL leaves the WebView blank.
        arguments?.getString(KEY_URL)?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
        return binding.root
    }

    companion object {
        const val KEY_URL = "Url"

        /**
         * Stores the URL under KEY_URL, where onCreateView reads it back.
         */
        fun newInstance(url: String) = RichManFragment().apply { arguments = Bundle().apply { putString(KEY_URL, url) } }
    }
}
