package com.garrilix.common.app;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.tencent.mmkv.MMKV;
import unnamed.AdManagerHolder;
import unnamed.UmengHelper;

/**
 * The application: holds the running instance and the process-wide flags the screens set and read.
 * onCreate sets the instance, opens the key-value store, registers the activity stack kept by AppContext and starts
 * analytics and the ad SDK; the splash screen then loads the config and uid (AppConfigLoader).
 */
public class AppConfig extends Application {

    /** The running application; set in onCreate. */
    public static AppConfig instance;

    /** Step count the home row shows when the stored steps are reset. */
    public static final int XXL_STEP_DEFAULT = 0;
    /** Key SuffixUtils reads the notice suffix under. */
    public static String suffixKey = "notice";

    /** Login and sign-in pages show the protocol check box and require it to be ticked. */
    public static boolean isAgreeProtocolEnabled = true;
    /** A random-withdraw popup is on screen. */
    public static boolean popupShowing;
    /** A withdraw request is in flight. */
    public static boolean loading;

    private static boolean adClosed;
    private static boolean toolEnabled;
    private static boolean loggingIn;
    private static boolean taskVerifying;
    private static boolean dialogShowing;
    private static boolean rewardPlaying;
    private static boolean rewardShowing;
    private static boolean rewardAdLocked;
    private static int rewardAdState;
    private static boolean rewardReady;
    private static boolean redPacketDelayEnabled;
    private static boolean adCountDownEnabled = true;
    private static boolean captchaShowing;
    private static boolean wechatBinding;
    private static boolean forceNoScreenOff;
    private static boolean webPageOpening;
    private static int adFlag;
    private static int adPosition;
    private static int adRequestCount;
    private static boolean splashFlag;
    private static boolean loadFlag;
    private static int splashCount;
    private static boolean adDataLoaded;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        registerActivityLifecycleCallbacks(AppContext.getInstance());
        UmengHelper.preInit(this);
        UmengHelper.init(this);
        AdManagerHolder.init(this);
    }

    public static boolean isDebug() {
        return instance != null && (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The channel from the manifest meta-data UMENG_CHANNEL, or "default". */
    public static String getChannel() {
        try {
            Bundle meta = instance.getPackageManager()
                    .getApplicationInfo(instance.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null && meta.get("UMENG_CHANNEL") != null) {
                return String.valueOf(meta.get("UMENG_CHANNEL"));
            }
        } catch (Exception ignored) {
        }
        return "default";
    }

    /** Set from the server's ad switch; while closed no ad is shown. */
    public static void setAdClosed(boolean closed) { adClosed = closed; }
    public static boolean isAdDisabled() { return adClosed; }

    public static void setToolEnabled(boolean enabled) { toolEnabled = enabled; }
    public static boolean isToolEnabled() { return toolEnabled; }

    public static void setLoggingIn(boolean value) { loggingIn = value; }
    public static void setTaskVerifying(boolean value) { taskVerifying = value; }
    public static void setDialogShowing(boolean value) { dialogShowing = value; }

    public static void setRewardPlaying(boolean value) { rewardPlaying = value; }
    public static void setRewardShowing(boolean value) { rewardShowing = value; }
    public static void setRewardAdLocked(boolean value) { rewardAdLocked = value; }
    public static void setRewardAdState(int state) { rewardAdState = state; }
    /** Reward is granted without waiting for the video when set. */
    public static boolean isRewardReady() { return rewardReady; }

    public static boolean isRedPacketDelayEnabled() { return redPacketDelayEnabled; }
    public static boolean isAdCountDownEnabled() { return adCountDownEnabled; }

    public static void setCaptchaShowing(boolean value) { captchaShowing = value; }
    public static void setWechatBinding(boolean value) { wechatBinding = value; }
    public static void setForceNoScreenOff(boolean value) { forceNoScreenOff = value; }
    public static void setWebPageOpening(boolean value) { webPageOpening = value; }

    public static void setAdFlag(int value) { adFlag = value; }
    public static void setAdPosition(int value) { adPosition = value; }
    public static void setAdRequestCount(int value) { adRequestCount = value; }

    public static void setSplashFlag(boolean value) { splashFlag = value; }
    public static void setLoadFlag(boolean value) { loadFlag = value; }
    public static void setSplashCount(int value) { splashCount = value; }
    /** The splash has been shown this process. */
    public static boolean isReady() { return splashFlag; }

    public static void loadAdData() { adDataLoaded = true; }
}
