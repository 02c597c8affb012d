/*
 * Fetches the app configuration through NetworkClient and applies it. requestConfig starts the
 * call with this loader as the callback. onSuccess hands the body to handleAppConfig, and onFailed
 * replays the last JSON copy saved under KEY_APP_CONFIG_INFO so the app can run on cached
 * settings. handleAppConfig persists the bean, pushes platform keys into PlatformKeyManager,
 * stores user and switch values in MmkvStore and AppConfig, then publishes the bean in the static
 * appConfig that other classes such as UidManager read. The caller's HttpCallback is told only
 * after the config has been applied, and a success also starts caching of home data.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.CommonConfig;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.AppTencentBaiduBean;
import com.garrilix.common.bean.AppTencentBaiduListBean;
import com.garrilix.common.helper.CacheHomeDataUtil;
import com.garrilix.common.network.NetworkClient;
import com.zzxy.httplibrary.PlatformKeyManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfigLoader implements NetworkClient.ResponseCallback<AppConfigBean> {

    /**
     * Starts as an empty bean rather than null, so readers such as UidManager can call getters
     * before the first load; each handleAppConfig call replaces it.
     */
    public static AppConfigBean appConfig = new AppConfigBean();

    private NetworkClient client;
    private HttpCallback callback;
    /**
     * Shared by the static methods; each use first re-creates it if it has been set to null.
     */
    private static Gson gson = new Gson();

    public AppConfigLoader(HttpCallback callback) {
        this.callback = callback;
        client = new NetworkClient();
    }

    /**
     * Returns silently unless all three values are non-empty. They go to SignUtils.encryptData,
     * and a non-empty result is parsed as an AppTencentBaiduListBean whose two entries set or
     * clear PlatformKeyManager keys under the type arguments "2" and "3". Exceptions such as a
     * parse failure propagate to handleAppConfig, which swallows them.
     */
    private static void update(String poiuythm, String zxcvbgrew, String mnbvhuiop) throws Exception {
        if (TextUtils.isEmpty(poiuythm) ||
                TextUtils.isEmpty(zxcvbgrew) ||
                TextUtils.isEmpty(mnbvhuiop)) {
            return;
        }

        String decryptData = SignUtils.encryptData(mnbvhuiop, zxcvbgrew, poiuythm);
        if (TextUtils.isEmpty(decryptData)) {
            return;
        }
        if (gson == null) {
            gson = new Gson();
        }
        AppTencentBaiduListBean appTengxunBaidu = gson.fromJson(decryptData, AppTencentBaiduListBean.class);
        AppTencentBaiduBean qwertypoiu = appTengxunBaidu.getQwertypoiu();
        // A missing entry clears the keys for that type, so values from an earlier config are
        // dropped.
        if (qwertypoiu != null) {
            PlatformKeyManager.getInstance().setPlatformKeys(qwertypoiu.getBaidu_qweasdzxcrfv(), qwertypoiu.getTencent_poiulkjhmnb(), qwertypoiu.getTyuighjkbnm(), qwertypoiu.getPoiuytrewqasdf(), qwertypoiu.getLkjhgfdsasdf(), qwertypoiu.getMnbvzxcasd(), "2");
        } else {
            PlatformKeyManager.getInstance().clearPlatformKeys(null, "2");
        }
        AppTencentBaiduBean asdfglkjh = appTengxunBaidu.getAsdfglkjh();
        if (asdfglkjh != null) {
            PlatformKeyManager.getInstance().setPlatformKeys(asdfglkjh.getBaidu_qweasdzxcrfv(), asdfglkjh.getTencent_poiulkjhmnb(), asdfglkjh.getTyuighjkbnm(), asdfglkjh.getPoiuytrewqasdf(), asdfglkjh.getLkjhgfdsasdf(), asdfglkjh.getMnbvzxcasd(), "3");
        } else {
            PlatformKeyManager.getInstance().clearPlatformKeys(null, "3");
        }
    }

    /**
     * Order matters. The raw bean is persisted first so onFailed can replay it later. Key handling
     * runs inside a catch-all so a bad payload cannot stop the rest. The uid is saved and
     * appConfig reassigned before handleNewUser, which reads both.
     */
    public static void handleAppConfig(AppConfigBean appConfigBean) {
        try {
            if (gson == null) {
                gson = new Gson();
            }
            MmkvStore.putString("KEY_APP_CONFIG_INFO", gson.toJson(appConfigBean));
            // Keys are stored for reuse only when isNhtyujm is true, but update below runs either
            // way.
            if (appConfigBean.isNhtyujm()) {
                saveEncryptKeys(appConfigBean);
            }
            update(appConfigBean.getPoiuythm(), appConfigBean.getZxcvbgrew(), appConfigBean.getMnbvhuiop());
        } catch (Throwable throwable) {
        }
        AppConfigBean.UserDataBean userData = appConfigBean.getUserData();
        if (userData != null && !TextUtils.isEmpty(userData.getUid())) {
            UidManager.getInstance().saveUid(userData.getUid());
        }
        if (userData != null && !TextUtils.isEmpty(userData.getWxOpenId())) {
            MmkvStore.putString("KEY_WX_OPEN_ID", userData.getWxOpenId());
        }
        new ConfigUpdateTask(null).execute();
        appConfig = appConfigBean;
        LogUtil.error("switchlog", "zfbcxjdj_switch:" + appConfig.isZfbcxjdj_switch());
        if (appConfig.getAd_switch_list() != null) {
            try {
                // The list is turned back into JSON and read with org.json so each entry becomes a
                // String-to-int pair. For example, {"a":1,"b":0} yields a→1, b→0. If the JSON is
                // not an object, parseAdSwitchMap returns null and setAppAdSwitchMap is skipped.
                String adSwitchJson = new Gson().toJson(appConfig.getAd_switch_list());
                Map<String, Integer> appAdSwitchMap = parseAdSwitchMap(adSwitchJson);
                if (appAdSwitchMap != null) {
                    appConfig.setAppAdSwitchMap(appAdSwitchMap);
                }
                LogUtil.error("AdReportModel", "ad_switch_list=" + adSwitchJson);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        // Values other than 1 and 0 leave the current AppConfig state untouched; the tool and
        // AdHeGui switches below follow the same rule.
        if (appConfig.getAdSwitch() == 1) {
            AppConfig.setAdClosed(false);
        } else if (appConfig.getAdSwitch() == 0) {
            AppConfig.setAdClosed(true);

        }

        if (appConfig.getToolSwitch() == 1) {
            AppConfig.setToolEnabled(true);
            MmkvStore.putInt("KEY_TO_MAIN_ACTIVITY", 1);
        } else if (appConfig.getToolSwitch() == 0) {
            AppConfig.setToolEnabled(false);
            MmkvStore.putInt("KEY_TO_MAIN_ACTIVITY", 0);
        }
        if (appConfig.getAdHeGui() == 1) {
            MmkvStore.putInt("KEY_AD_HE_GUI", 1);
        } else if (appConfig.getAdHeGui() == 0) {
            MmkvStore.putInt("KEY_AD_HE_GUI", 0);
        }
        // An empty URL is written as "" rather than skipped, so a splash URL from an older config
        // is replaced.
        if (!TextUtils.isEmpty(appConfig.getSplashScreenPicUrl())) {
            MmkvStore.putString("KEY_SPLASH_URL", appConfig.getSplashScreenPicUrl());
        } else {
            MmkvStore.putString("KEY_SPLASH_URL", "");
        }

        // yiDunBusinessId keeps its previous value when this config has none.
        if (!TextUtils.isEmpty(appConfig.getYiDunOneClickBusinessId())) {
            CommonConfig.yiDunBusinessId = appConfig.getYiDunOneClickBusinessId();
        }
        LogUtil.error("AppConfigModel", "Yi dun verify phone key = " + appConfig.getYiDunOneClickBusinessId());
        if (userData != null) {
            boolean isOld = userData.isOld();
            MmkvStore.putBoolean("KEY_IS_OLD_USER", isOld);
            if (!TextUtils.isEmpty(userData.getGold())) {
                MmkvStore.putString("KEY_USER_GOLD", userData.getGold());
            }
            LogUtil.error("AppConfigModel", "isOldUser = " + isOld);
        }

        // Runs after appConfig and the uid are updated, since it reads both.
        handleNewUser();

        appConfig.setNewConfig(true);
    }

    /**
     * Writes the three values under keys of the same names only when all three are non-empty, so a
     * partial set does not overwrite a stored complete one.
     */
    private static void saveEncryptKeys(AppConfigBean appConfigBean) {
        String poiuythm = appConfigBean.getPoiuythm();
        String zxcvbgrew = appConfigBean.getZxcvbgrew();
        String mnbvhuiop = appConfigBean.getMnbvhuiop();
        if (!TextUtils.isEmpty(poiuythm) &&
                !TextUtils.isEmpty(zxcvbgrew) &&
                !TextUtils.isEmpty(mnbvhuiop)) {
            MmkvStore.putString("poiuythm", poiuythm);
            MmkvStore.putString("zxcvbgrew", zxcvbgrew);
            MmkvStore.putString("mnbvhuiop", mnbvhuiop);
        }
    }

    /**
     * For a user with isNew == 1, the first load for a given uid (no KEY_LAST_UID, or a different
     * one) resets onboarding and red-envelope flags and counters, then records that uid. For
     * example, with last uid "A" and current "B", the flags are reset and "B" is stored; a later
     * load with "B" changes nothing.
     */
    private static void handleNewUser() {
        AppConfigBean.UserDataBean userData = appConfig.getUserData();
        String lastUid = MmkvStore.getString("KEY_LAST_UID", "");
        String uid = UidManager.getInstance().getUid();
        if (userData != null && userData.getIsNew() == 1) {
            if (TextUtils.isEmpty(lastUid) || !TextUtils.equals(uid, lastUid)) {
                MmkvStore.putString("KEY_LAST_UID", uid);
                MmkvStore.putBoolean("KEY_IS_JUMP_LOGIN_PAGE", false);
                MmkvStore.putBoolean("KEY_NEW_USER_RED", false);
                MmkvStore.putBoolean("KEY_SHOWN_FINGER_GUIDE_RED_ENVELOPE_DIALOG", false);
                MmkvStore.putBoolean("KEY_SHOWN_FINGER_GUIDE_RED_ENVELOPE_LIST", false);
                MmkvStore.putBoolean("KEY_IS_FIRST_OPEN_ALERT_BUTTON_FOR_SIGNIN_DIALOG", true);
                MmkvStore.putInt("KEY_CLOSE_RED_ENVELOPE_DIALOG_COUNT", 0);
                MmkvStore.putInt("KEY_SHOW_EXIT_APP_RED_DIALOG_COUNT", 0);
                MmkvStore.putBoolean("KEY_CHARGE_REWARD_HINT", true);
            }
        }
    }

    /**
     * Fetches home data for the current uid and stores it as JSON via CacheHomeDataUtil; on
     * failure the cache is left untouched.
     */
    private void cacheHomeData() {
        client.getHomeData(UidManager.getInstance().getUid(), new NetworkClient.ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object body, int code, String message) {
                String jsonData = new Gson().toJson(body);
                CacheHomeDataUtil.INSTANCE.saveHomeData(jsonData);
            }

            @Override
            public void onFailed(boolean isNetError, int code, String message) {
            }
        });
    }

    /**
     * Returns an empty map for empty input. Returns null when the text is not a JSON object or a
     * value cannot be read as an int. Otherwise it holds one entry per non-empty key whose value
     * is not JSON null.
     */
    private static Map<String, Integer> parseAdSwitchMap(String adSwitchJson) {
        Map<String, Integer> adSwitchMap = new HashMap<>();
        if (!TextUtils.isEmpty(adSwitchJson)) {
            try {
                JSONObject jsonObject = new JSONObject(adSwitchJson);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (!TextUtils.isEmpty(key) && !jsonObject.isNull(key)) {
                        adSwitchMap.put(key, jsonObject.getInt(key));
                    }
                }
            } catch (JSONException e) {
                return null;
            }
        }

        return adSwitchMap;
    }

    /**
     * Blanks the persisted copy so a later onFailed finds nothing to replay; the in-memory
     * appConfig is not reset.
     */
    public static void clearAppConfig() {
        MmkvStore.putString("KEY_APP_CONFIG_INFO", "");
    }

    /**
     * Does nothing when no callback was given. Code -1 skips the count_app_config_fail event. The
     * stored copy is applied before callback.onFail, so listeners see the cached settings in
     * appConfig; a copy that fails to parse or apply is logged and skipped.
     */
    @Override
    public void onFailed(boolean isNetError, int code, String message) {
        if (callback == null) {
            return;
        }
        if (code != -1) {
            UmengUtil.getInstance().onEventWithType(AppConfig.instance.getApplicationContext(), "count_app_config_fail", code + " " + message);
        }
        String configString = MmkvStore.getString("KEY_APP_CONFIG_INFO", "");
        if (!TextUtils.isEmpty(configString)) {
            try {
                if (gson == null) {
                    gson = new Gson();
                }
                AppConfigBean appConfigBean = gson.fromJson(configString, AppConfigBean.class);
                handleAppConfig(appConfigBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        callback.onFail(code, message);
    }

    /**
     * Records the attempt event, then issues the request with this loader receiving the result.
     */
    public void requestConfig() {
        if (client != null) {
            UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance.getApplicationContext(), "count_app_config");
            client.getAppConfig(AppConfigLoader.this);
        }
    }

    /**
     * A null body is dropped without notifying the callback. The config is applied even without a
     * callback, but home data is fetched only when one exists.
     */
    @Override
    public void onSuccess(AppConfigBean body, int code, String message) {
        if (body == null || appConfig == null) {
            return;
        }
        handleAppConfig(body);
        UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance.getApplicationContext(), "count_app_config_success");
        if (callback == null) {
            return;
        }
        callback.onResult(code, message);
        cacheHomeData();
        LogUtil.debug("广告配置", "" + (appConfig.getAd_cddn_list() == null));
    }
}
