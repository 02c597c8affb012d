/*
 * Callbacks with the same signatures as page, error, title and progress events of Android's
 * WebViewClient and WebChromeClient, so one listener can receive events from both.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface WebClientListener {
    void onPageStarted(WebView view, String url, Bitmap favicon);
    void onPageFinished(WebView view, String url);
    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
    void onReceivedTitle(WebView view, String title);
    void onProgressChanged(WebView view, int newProgress);
    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);
}
