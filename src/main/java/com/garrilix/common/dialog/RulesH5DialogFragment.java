/*
 * Dialog fragment that shows a web page in a WebView. show(manager, url, tag) stores the address
 * and raises the showing flag before the fragment manager adds the fragment. onCreateView loads
 * that address, and onDismiss lowers the flag. The address and the flag go into the saved state
 * and come back in onCreate, so a recreated fragment reloads the same page.
 */
package com.garrilix.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** An H5 page (rules, life rules) in a dialog; back or a touch outside closes it. */
public class RulesH5DialogFragment extends DialogFragment {
    private String url;
    private boolean showing;

    public static RulesH5DialogFragment newInstance() {
        return new RulesH5DialogFragment();
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * showing stays true from here until onDismiss, so callers can check isShowing to avoid a
     * second show.
     */
    public void show(FragmentManager manager, String url, String tag) {
        this.url = url;
        showing = true;
        show(manager, tag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
            showing = savedInstanceState.getBoolean("showing");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
        outState.putBoolean("showing", showing);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        return webView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }
}
