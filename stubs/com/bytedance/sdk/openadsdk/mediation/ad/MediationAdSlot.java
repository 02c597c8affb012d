// Stand-in for GroMore's part of an ad request (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot).
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * The built slot keeps its settings in private fields with no getters, so nothing set on the
 * builder can be read back in this stub, unlike GroMore's MediationAdSlot, which exposes them.
 */
public class MediationAdSlot {
    private final boolean muted;
    private final float volume;
    private final boolean bidNotify;
    private final boolean useSurfaceView;
    private final boolean splashPreLoad;
    private final MediationSplashRequestInfo splashRequestInfo;
    private final Map<String, Object> extraObject;

    private MediationAdSlot(Builder b) {
        muted = b.muted;
        volume = b.volume;
        bidNotify = b.bidNotify;
        useSurfaceView = b.useSurfaceView;
        splashPreLoad = b.splashPreLoad;
        splashRequestInfo = b.splashRequestInfo;
        extraObject = new HashMap<>(b.extraObject);
    }

    public static class Builder {
        private boolean muted;
        private float volume = 1f;
        private boolean bidNotify;
        private boolean useSurfaceView;
        private boolean splashPreLoad;
        private MediationSplashRequestInfo splashRequestInfo;
        private final Map<String, Object> extraObject = new HashMap<>();

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            this.useSurfaceView = useSurfaceView;
            return this;
        }

        public Builder setSplashPreLoad(boolean splashPreLoad) {
            this.splashPreLoad = splashPreLoad;
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            this.splashRequestInfo = info;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extraObject.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
