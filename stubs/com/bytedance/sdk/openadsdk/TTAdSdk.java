// Stand-in for the Pangle (CSJ) / GroMore ad SDK entry (com.bytedance.sdk.openadsdk.TTAdSdk). No
// ad network is reached: start() succeeds once init() has been given a config, and the ad manager's
// loads succeed once it has one and the slot has a code id (see TTAdManager).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig config;
    private static volatile boolean initSuccess;
    private static final TTAdManager adManager = new TTAdManager();

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Answers on the main thread. */
    public static void start(final Callback callback) {
        final boolean ready = config != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = ready;
            if (callback == null) return;
            if (ready) {
                callback.success();
            } else {
                callback.fail(4000, "TTAdSdk.init was not called");
            }
        });
    }

    static boolean hasConfig() {
        return config != null;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
