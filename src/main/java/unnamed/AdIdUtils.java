/*
 * Supplies ad slot ids, choosing for each slot between a test id, a config cached in a key-value
 * store, and a built-in fallback. The static block loads the cached AdIdConfigBean once by Java
 * deserialization of a Base64 string, and saveConfig replaces it in memory and writes it back
 * under the same key. Most getters first return the test id when AppConfigLoader.appConfig reports
 * test ads, then a non-empty id from the cached aid list, and otherwise a fixed string.
 */
package unnamed;

import android.text.TextUtils;

import com.garrilix.common.bean.AdIdConfigBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

public class AdIdUtils {
    public static int rewardAdTypeId = 402623;
    public static int bannerAdTypeId = 402621;
    public static int feedAdTypeId = 402622;
    public static String appKey = "YOUR_APP_KEY";

    static {
        // Any decode or deserialization failure is only printed, leaving cachedConfig null so
        // every getter falls back to its fixed id.
        try {
            String base64 = MmkvStore.INSTANCE.getString("AD_CACHE_CONFIG", "");
            if (!TextUtils.isEmpty(base64)) {
                byte[] data = Base64.getDecoder().decode(base64);
                ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
                cachedConfig = (AdIdConfigBean) ois.readObject();
                ois.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The static block above assigns this field before its declaration is reached; because the
     * declaration has no initializer the loaded value survives, but adding = null here would wipe
     * it.
     */
    private static AdIdConfigBean cachedConfig;

    /**
     * The in-memory copy is set before encoding, so a write failure, such as a bean that cannot be
     * serialized, still changes the ids returned until the process restarts.
     */
    public static void saveConfig(AdIdConfigBean config) {
        cachedConfig = config;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(config);
            byte[] data = baos.toByteArray();
            String base64 = Base64.getEncoder().encodeToString(data);
            MmkvStore.INSTANCE.putString("AD_CACHE_CONFIG", base64);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 测试广告位
    public static String getTestRewardId() {
        // Like the other test getters this returns an empty string, so each getter that checks
        // test mode yields an empty id while test ads are on.
        return "";
    }

    public static String getTestFeedId() {
        return "";
    }

    public static String getTestBannerId() {
        return "";
    }

    public static String getTestSplashDdId() {
        return "";
    }

    public static String getTestSplashId() {
        return "";
    }

    public static String getTestCqpId() {
        return "";
    }


    /**
     * Falls back to getRewardId rather than to a fixed string, so with no xrhl id the general
     * reward id, cached or fixed, is used.
     */
    public static String getXrhlRewardId() {
        if (AppConfigLoader.appConfig.isUseTestAd()) {
            return getTestRewardId();
        }
        // Each clause guards the next: no cached config, no aid list or an empty id all skip to
        // the fallback.
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getXrhl_reward_id())) {
            return cachedConfig.getAid_list().getXrhl_reward_id();
        }
        return getRewardId(); // fallback
    }

    public static String getRewardId() {
        if (AppConfigLoader.appConfig.isUseTestAd()) {
            return getTestRewardId();
        }
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getReward_id())) {
            return cachedConfig.getAid_list().getReward_id();
        }
        return "102530955"; // fallback
    }

    public static String getSplashId() {
        if (AppConfigLoader.appConfig.isUseTestAd()) {
            return getTestSplashId();
        }
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getSplash_id())) {
            return cachedConfig.getAid_list().getSplash_id();
        }
        return "102531240"; // fallback
    }

    public static String getSplashDdId() {
        if (AppConfigLoader.appConfig.isUseTestAd()) {
            return getTestSplashDdId();
        }
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getSplash_dd_id())) {
            return cachedConfig.getAid_list().getSplash_dd_id();
        }
        return "888652871"; // fallback
    }

    public static String getFeedAdId() {
        return getFeedId();
    }

    public static String getFeedId() {
        if (AppConfigLoader.appConfig.isUseTestAd()) {
            return getTestFeedId();
        }
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getFeed_id())) {
            return cachedConfig.getAid_list().getFeed_id();
        }
        return "102531913"; // fallback
    }

    /**
     * Unlike getCqpId there is no test-mode check, so the cached or fixed id is returned even when
     * test ads are on.
     */
    public static String getCqpHjId() {
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getCqp_hj_id())) {
            return cachedConfig.getAid_list().getCqp_hj_id();
        }
        return "102532305"; // fallback
    }

    public static String getCqpId() {
        if (AppConfigLoader.appConfig.isUseTestAd()) {
            return getTestCqpId();
        }
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getCqp_id())) {
            return cachedConfig.getAid_list().getCqp_id();
        }
        return "102532305"; // fallback
    }

    /**
     * Also skips the test-mode check.
     */
    public static String getFullScreenId() {
        if (cachedConfig != null && cachedConfig.getAid_list() != null && !TextUtils.isEmpty(cachedConfig.getAid_list().getFull_screen_id())) {
            return cachedConfig.getAid_list().getFull_screen_id();
        }
        return "102531135"; // fallback
    }

    /**
     * Checks test mode itself and then delegates to getSplashId, which runs the same check, so
     * both paths give the same result.
     */
    public static String getSplashAdId() {
        if (AppConfigLoader.appConfig.isUseTestAd()) {
            return getTestSplashId();
        }
        return getSplashId();
    }

    public static String getBannerId() {
        if (AppConfigLoader.appConfig.isUseTestAd()) {
            return getTestBannerId();
        }

        return "";
    }

    public static String getSplashDdAdId() {
        if (AppConfigLoader.appConfig.isUseTestAd()) {
            return getTestSplashDdId();
        } else {
            return getSplashDdId();
        }
    }

    public static String getAppId() {
        return "YOUR_APP_ID";
    }

    public static boolean isOldUser() {
        // Defaults to false when the key was never written, and the value is logged through
        // LogUtil.error on every call.
        boolean isOldUser = MmkvStore.INSTANCE.getBoolean("KEY_IS_OLD_USER", false);
        LogUtil.error("AdCodeIdUtils", "AdCodeUtils isOldUser = " + isOldUser);
        return isOldUser;
    }

    public static boolean isRewardIdMissing() {
        // Looks only at the cached config, ignoring test mode and the fixed fallback that
        // getRewardId would return.
        if (cachedConfig != null && cachedConfig.getAid_list() != null) {
            return TextUtils.isEmpty(cachedConfig.getAid_list().getReward_id());
        }
        return true;
    }
}
