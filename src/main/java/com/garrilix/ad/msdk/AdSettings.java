package com.garrilix.ad.msdk;

import com.garrilix.common.app.AppConfig;

/**
 * Settings the ad SDK is started with (debug flag, channel, OAID) and the switch that closes all
 * ads, read from the app's own config.
 */
public class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();
    private static final Config CONFIG = new Config();

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public static boolean isDebug() {
        return AppConfig.isDebug();
    }

    public static Config getConfig() {
        return CONFIG;
    }

    /** True while the app config has switched ads off. */
    public boolean isCloseAllAd() {
        return AppConfig.isAdDisabled();
    }

    public static class Config {
        public String getChannel() {
            return AppConfig.getChannel();
        }

        /** The app has no OAID of its own; empty lets the SDK controller use its default. */
        public String getOaid() {
            return "";
        }
    }
}
