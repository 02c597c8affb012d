// Stand-in for GroMore's fallback splash request (com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo):
// the network, its slot id, app id and app key; the app subclasses it.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    private final String adnName;
    private final String adnSlotId;
    private final String appId;
    private final String appKey;

    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
        this.adnName = adnName;
        this.adnSlotId = adnSlotId;
        this.appId = appId;
        this.appKey = appKey;
    }
}
