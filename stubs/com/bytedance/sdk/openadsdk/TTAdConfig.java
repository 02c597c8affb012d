// Stand-in for the Pangle (CSJ) ad SDK's start-up settings (com.bytedance.sdk.openadsdk.TTAdConfig).
// Settings the app's builder calls don't set keep their zero / empty value.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public class TTAdConfig implements AdConfig {
    private final String appId;
    private final String appName;
    private final boolean debug;
    private final boolean useMediation;
    private final TTCustomController customController;
    private final MediationConfig mediationConfig;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        debug = b.debug;
        useMediation = b.useMediation;
        customController = b.customController;
        mediationConfig = b.mediationConfig;
    }

    @Override public String getAppId() { return appId; }
    @Override public String getAppName() { return appName; }
    @Override public boolean isPaid() { return false; }
    @Override public String getKeywords() { return null; }
    @Override public String getData() { return null; }
    @Override public int getTitleBarTheme() { return 0; }
    @Override public boolean isAllowShowNotify() { return false; }
    @Override public boolean isDebug() { return debug; }
    @Override public int[] getDirectDownloadNetworkType() { return null; }
    @Override public boolean isUseTextureView() { return false; }
    @Override public boolean isSupportMultiProcess() { return false; }
    @Override public TTCustomController getCustomController() { return customController; }
    @Override public int getPluginUpdateConfig() { return 0; }
    @Override public int getAgeGroup() { return 0; }
    @Override public int getThemeStatus() { return 0; }
    @Override public MediationConfig getMediationConfig() { return mediationConfig; }
    @Override public boolean isUseMediation() { return useMediation; }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean debug;
        private boolean useMediation;
        private TTCustomController customController;
        private MediationConfig mediationConfig;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            this.customController = controller;
            return this;
        }

        public Builder setMediationConfig(MediationConfig config) {
            this.mediationConfig = config;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
