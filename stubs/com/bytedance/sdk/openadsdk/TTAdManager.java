// Stand-in for the Pangle (CSJ) ad SDK's manager (com.bytedance.sdk.openadsdk.TTAdManager). Its ad
// loaders always succeed, answering on the main thread in the SDK's order: a reward video answers
// onRewardVideoAdLoad then onRewardVideoCached; a splash answers onSplashLoadSuccess then
// onSplashRenderSuccess. The ads report the stand-in network "pangle" with the slot's code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new StandInAdNative();
    }

    private static final class StandInAdNative implements TTAdNative {
        private final Handler main = new Handler(Looper.getMainLooper());

        private static MediationManager newManager(AdSlot slot) {
            return new MediationManager(new MediationAdEcpmInfo("pangle", "pangle", slot.getCodeId(), "0", 0, "", ""));
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
            final TTRewardVideoAd ad = new TTRewardVideoAd(adSlot, newManager(adSlot));
            main.post(() -> listener.onRewardVideoAdLoad(ad));
            main.post(() -> {
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
            final CSJSplashAd ad = new CSJSplashAd(newManager(adSlot));
            main.post(() -> listener.onSplashLoadSuccess(ad));
            main.post(() -> listener.onSplashRenderSuccess(ad));
        }
    }
}
