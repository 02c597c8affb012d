// Stand-in for GroMore's per-ad mediation manager (what TTRewardVideoAd / CSJSplashAd.getMediationManager()
// give). The stand-in has one network, so the serving network is also the only bidder and the only load.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.List;

public class MediationManager {
    private final MediationAdEcpmInfo ecpmInfo;
    private boolean shown;
    private boolean destroyed;

    public MediationManager(MediationAdEcpmInfo ecpmInfo) {
        this.ecpmInfo = ecpmInfo;
    }

    /** Loaded ads are ready until they are shown or destroyed. */
    public boolean isReady() {
        return !shown && !destroyed;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        return Collections.singletonList(ecpmInfo);
    }

    public List<MediationAdEcpmInfo> getAdLoadInfo() {
        return Collections.singletonList(ecpmInfo);
    }

    public void destroy() {
        destroyed = true;
    }

    /** Called by the ad when it is shown. */
    public void markShown() {
        shown = true;
    }
}
