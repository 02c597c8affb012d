package com.bytedance.sdk.openadsdk.bridge.values;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdConfig;

import unnamed.ValueSetBuilder;

/**
 * Flattens an AdConfig into keyed entries. The custom controller is nested as its own value set.
 */
public class AdConfigValues {
    public static final ValueSet toValueSet(final AdConfig adConfig) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        // A null config gives null, not an empty set.
        if (adConfig == null) {
            return null;
        }
        builder.putString(261001, adConfig.getAppId());
        builder.putString(261002, adConfig.getAppName());
        builder.putBoolean(261003, adConfig.isPaid());
        builder.putString(261004, adConfig.getKeywords());
        builder.putString(261005, adConfig.getData());
        builder.putInt(261006, adConfig.getTitleBarTheme());
        builder.putBoolean(261007, adConfig.isAllowShowNotify());
        builder.putBoolean(261008, adConfig.isDebug());
        builder.put(261009, adConfig.getDirectDownloadNetworkType());
        builder.putBoolean(261010, adConfig.isUseTextureView());
        builder.putBoolean(261011, adConfig.isSupportMultiProcess());
        // Nested through CustomControllerValues, so the controller's entries stay getters
        // evaluated on read.
        builder.put(261012, adConfig.getCustomController() != null ? CustomControllerValues.toValueSet(adConfig.getCustomController()) : null);
        // Plugin update, age group and theme status are read from the config when fetched, not at
        // build time.
        builder.put(261013, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public Integer value() {
                return Integer.valueOf(adConfig.getPluginUpdateConfig());
            }
        });
        builder.put(261014, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public Integer value() {
                return Integer.valueOf(adConfig.getAgeGroup());
            }
        });
        builder.put(261015, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return value();
            }

            public Integer value() {
                return Integer.valueOf(adConfig.getThemeStatus());
            }
        });
        // The mediation config is converted once at build time, and null stays null.
        builder.put(261016, adConfig.getMediationConfig() != null ? com.bytedance.sdk.openadsdk.mediation.init.MediationInitValues.copyOf(adConfig.getMediationConfig()) : null);
        builder.putBoolean(261017, adConfig.isUseMediation());
        return builder.build();
    }
}
