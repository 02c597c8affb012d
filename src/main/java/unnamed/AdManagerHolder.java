/*
 * Starts the mediated ad SDK (TTAdSdk) once and exposes its ad manager. init builds a config from
 * the app id, the debug flag, a device-data controller and user segment data, then calls
 * TTAdSdk.init followed by TTAdSdk.start. The static initialized flag turns repeat calls into
 * no-ops. getAdManager only forwards to the SDK, so it is meant to be used after init.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.garrilix.ad.msdk.AdSettings;
import com.garrilix.common.utils.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

public class AdManagerHolder {

    private static boolean initialized = false;

    public static void init(Context context) {
        startSdk(context);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(AdIdUtils.getAppId())
                .appName("菠萝充电")
                .debug(AdSettings.isDebug())
                .useMediation(true)
                .customController(buildCustomController())
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(buildSegmentInfo())
                        .build()
                )
                .build();
    }

    /**
     * Builds the user segment passed to mediation. It holds the uid from UidManager, the channel
     * from AdSettings and fixed gender, age and value group. Custom traffic-group infos are added
     * only when the app config is loaded.
     */
    private static MediationConfigUserInfoForSegment buildSegmentInfo() {
        MediationConfigUserInfoForSegment segment = new MediationConfigUserInfoForSegment();
        segment.setUserId(UidManager.getInstance().getUid()); //用户唯一ID
        segment.setGender("male");
        segment.setChannel(AdSettings.getConfig().getChannel()); //用户渠道
        segment.setSubChannel(""); //子渠道
        segment.setAge(35);  //用户年龄
        segment.setUserValueGroup("msdk-demo-user-value-group"); //用户价值分组

        if(AppConfigLoader.appConfig!=null){
            Map<String,String> map = new HashMap<>();
            String key = AppConfigLoader.appConfig.getLiuliang_group_key();
            String value = AppConfigLoader.appConfig.getLiuliang_group_value();
            LogUtil.error("GMAdManagerHolder","流量分组 key = "+key + " vaule = "+value);
            // Both key and value must be non-empty. Otherwise no custom infos are set and the
            // segment carries only the fields above.
            if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)){
                map.put(key,value);
                segment.setCustomInfos(map);
                LogUtil.error("GMAdManagerHolder","设置流量分组成功");
            }
        }


        return segment;
    }

    /**
     * Tells the SDK which device data it may read. Location, phone state, Wi-Fi state and audio
     * recording are refused and the MAC address is withheld, while external writes and the Android
     * ID are allowed.
     */
    private static TTCustomController buildCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public String getDevOaid() {
                String oaid = AdSettings.getConfig().getOaid();
                LogUtil.error("GMAdManagerHolder", "getDevOaid = " + oaid);
                // An empty configured OAID falls back to the SDK's default implementation instead
                // of passing an empty string.
                return TextUtils.isEmpty(oaid) ? super.getDevOaid() : oaid;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public String getMacAddress() {
                return null;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            @Override
            public String getAndroidId() {
                return DeviceUtil.getAndroidId();
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                // Both privacy flags are reported as false: personal ads are not limited and
                // programmatic recommendation is off.
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return false;
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return false;
                    }
                };
            }

            @Override
            public boolean alist() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return true;
            }
        };
    }


    private static void startSdk(final Context context) {

        Log.i("TTAdManagerHolder", "sInit: " + initialized);
        if (initialized) {
            return;
        }
        // init must come before start, since start runs the SDK with the config registered here.
        // The callbacks only log the outcome.
        TTAdSdk.init(context, buildConfig(context));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i("TTAdManagerHolder", "success: " + TTAdSdk.isInitSuccess());
            }

            @Override
            public void fail(int code, String msg) {
                Log.i("TTAdManagerHolder", "fail:  code = " + code + " msg = " + msg);
            }
        });
        // The flag is set once init and start have been called, without waiting for the
        // asynchronous callback, so later calls return early whatever the result.
        initialized = true;
    }
}
