// Stand-in for GroMore's privacy switches (com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig);
// the app overrides them. By default personal ads are not limited and programmatic recommendation is on.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationPrivacyConfig implements IMediationPrivacyConfig {
    @Override
    public boolean isLimitPersonalAds() {
        return false;
    }

    @Override
    public boolean isProgrammaticRecommend() {
        return true;
    }
}
