// Stand-in for the Pangle (CSJ) ad SDK's app-level ad settings (com.bytedance.sdk.openadsdk.AdConfig),
// read by the app-side bridge class AdConfigValues.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public interface AdConfig {
    String getAppId();

    String getAppName();

    boolean isPaid();

    String getKeywords();

    String getData();

    int getTitleBarTheme();

    boolean isAllowShowNotify();

    boolean isDebug();

    int[] getDirectDownloadNetworkType();

    boolean isUseTextureView();

    boolean isSupportMultiProcess();

    TTCustomController getCustomController();

    int getPluginUpdateConfig();

    int getAgeGroup();

    int getThemeStatus();

    MediationConfig getMediationConfig();

    boolean isUseMediation();
}
