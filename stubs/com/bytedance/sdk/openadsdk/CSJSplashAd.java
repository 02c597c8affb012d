// Stand-in for the Pangle (CSJ) / GroMore splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd).
// showSplashView puts a plain placeholder view into the container, then answers on the main thread
// as a splash shown and then closed: onSplashAdShow, onSplashAdClose.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final MediationManager mediationManager;
    private SplashAdListener listener;

    CSJSplashAd(MediationManager mediationManager) {
        this.mediationManager = mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void showSplashView(ViewGroup container) {
        if (container != null) {
            container.addView(new View(container.getContext()),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mediationManager.markShown();
        final SplashAdListener l = listener;
        if (l == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> l.onSplashAdShow(this));
        main.post(() -> l.onSplashAdClose(this, 0));
    }
}
