// Stand-in for the Pangle (CSJ) ad SDK's manager (com.bytedance.sdk.openadsdk.TTAdManager). Its ad
// loaders answer on the main thread. A load fails (onError / onSplashLoadFail) when TTAdSdk.init was
// never given a config (code 4000) or the slot's code id is empty (code 40004); otherwise it succeeds
// in the SDK's order: a reward video answers onRewardVideoAdLoad then onRewardVideoCached; a full-screen
// video onFullScreenVideoAdLoad then onFullScreenVideoCached; a splash onSplashLoadSuccess then
// onSplashRenderSuccess; express ads onNativeExpressAdLoad with one ad. The ads report the stand-in
// network "pangle" with the slot's code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import java.util.Collections;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new StandInAdNative(context);
    }

    private static final class StandInAdNative implements TTAdNative {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Context context;

        StandInAdNative(Context context) {
            this.context = context;
        }

        /** The load's error code, or 0 when it can be served. */
        private static int errorCode(AdSlot slot) {
            if (!TTAdSdk.hasConfig()) return 4000;
            if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) return 40004;
            return 0;
        }

        private static String errorMessage(int code) {
            return code == 4000 ? "TTAdSdk.init was not called" : "code id is empty";
        }

        private static MediationManager newManager(AdSlot slot) {
            return new MediationManager(new MediationAdEcpmInfo("pangle", "pangle", slot.getCodeId(), "0", 0, "", ""));
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
            final int error = errorCode(adSlot);
            if (error != 0) {
                main.post(() -> listener.onError(error, errorMessage(error)));
                return;
            }
            final TTRewardVideoAd ad = new TTRewardVideoAd(adSlot, newManager(adSlot));
            main.post(() -> listener.onRewardVideoAdLoad(ad));
            main.post(() -> {
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
            final int error = errorCode(adSlot);
            if (error != 0) {
                main.post(() -> listener.onSplashLoadFail(new CSJAdError(error, errorMessage(error))));
                return;
            }
            final CSJSplashAd ad = new CSJSplashAd(newManager(adSlot));
            main.post(() -> listener.onSplashLoadSuccess(ad));
            main.post(() -> listener.onSplashRenderSuccess(ad));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
            final int error = errorCode(adSlot);
            if (error != 0) {
                main.post(() -> listener.onError(error, errorMessage(error)));
                return;
            }
            final TTFullScreenVideoAd ad = new TTFullScreenVideoAd(newManager(adSlot));
            main.post(() -> listener.onFullScreenVideoAdLoad(ad));
            main.post(() -> {
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            });
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
            final int error = errorCode(adSlot);
            if (error != 0) {
                main.post(() -> listener.onError(error, errorMessage(error)));
                return;
            }
            final TTNativeExpressAd ad = new TTNativeExpressAd(context, adSlot, newManager(adSlot));
            main.post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(ad)));
        }
    }
}
