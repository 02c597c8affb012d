// Stand-in for the GroMore conversions the app-side bridge classes call (AdConfigValues,
// CustomControllerValues): fixed copies of the mediation settings, taken when the value set is built.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationInitValues {
    public static MediationConfig copyOf(MediationConfig config) {
        return new MediationConfig.Builder().setMediationConfigUserInfoForSegment(config.userInfoForSegment).build();
    }

    public static IMediationPrivacyConfig copyOf(IMediationPrivacyConfig config) {
        final boolean limitPersonalAds = config.isLimitPersonalAds();
        final boolean programmaticRecommend = config.isProgrammaticRecommend();
        return new IMediationPrivacyConfig() {
            @Override
            public boolean isLimitPersonalAds() {
                return limitPersonalAds;
            }

            @Override
            public boolean isProgrammaticRecommend() {
                return programmaticRecommend;
            }
        };
    }
}
