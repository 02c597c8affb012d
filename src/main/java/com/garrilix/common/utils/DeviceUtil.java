/*
 * Reads screen size and unit conversions from the display, and collects device identifiers (IMEI
 * per slot, Wi-Fi MAC, Android ID), each cached in three layers: a public static field, then an
 * MMKV key, then the platform source. Getters check the field first, fall back to MmkvStore, and
 * only then query the system, writing a non-empty result back to both layers so later calls and
 * later processes skip the system call. fetchMacAddress is the only method that fills the MAC
 * caches; getCachedMacAddress and getCachedMacYAddress only read them. getDeviceId chains getImei
 * into getAndroidId.
 */
package com.garrilix.common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.garrilix.common.app.AppConfig;
import unnamed.LogUtil;
import unnamed.MmkvStore;

public class DeviceUtil {
    public static int getScreenWidthPx(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // When the window service is missing, metrics keep their default of 0, so the method
        // returns 0 rather than throwing.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics.widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics.heightPixels;
    }

    public static int getScreenWidthDp(Context context) {
        // Density comes from the resources while pixels come from the default display; a density
        // of 0 or less is treated as 1 to avoid dividing by zero.
        float density = context.getResources().getDisplayMetrics().density;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        // Adding 0.5 before truncating rounds to the nearest dp, e.g. 1080 px at density 2.75
        // gives 392.73 + 0.5, which becomes 393.
        return (int) ((float) metrics.widthPixels / (density <= 0 ? 1 : density) + 0.5f);
    }

    public static int getScreenHeightDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        return (int) ((float) metrics.heightPixels / (density <= 0 ? 1 : density) + 0.5f);
    }
    
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so the result changes with it; e.g.
        // 14 sp at 3.0 gives 42.5, which becomes 42.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int dp2px(Context context, float dipValue) {
        float scale;
        try {
            // Any failure reading the density, such as a null context, falls back to returning the
            // dp value truncated, unscaled.
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dipValue;
        }
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Holds the MAC exactly as read, with colons, filled by fetchMacAddress or lazily from
     * KEY_MAC_ADDRESS_Y.
     */
    public static String macCacheY = "";

    public static String androidId = "";
    /**
     * Never queries hardware; until fetchMacAddress has stored a value in this or an earlier
     * process, it returns "" and rereads MMKV on each call.
     */
    public static String getCachedMacAddress() {
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = MmkvStore.getString("KEY_MAC_ADDRESS", "");
            return macAddress;
        } else {
            return macAddress;
        }
    }
    
    public static String getCachedMacYAddress() {
        if (TextUtils.isEmpty(macCacheY)) {
            macCacheY = MmkvStore.getString("KEY_MAC_ADDRESS_Y", "");
            return macCacheY;
        } else {
            return macCacheY;
        }
    }

    public static String imei1 = "";
    public static String imei = "";
    /**
     * Holds the MAC with colons removed; fetchMacAddress sets it only when the value differs from
     * the fixed value it compares against.
     */
    public static String macAddress = "";
    @SuppressLint("MissingPermission")
    public static String getImei() {
        // Both gates run before the cache check, so above API 28 or without READ_PHONE_STATE even
        // a cached IMEI is not returned.
        if (Build.VERSION.SDK_INT > 28) {
            return "";
        }
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(AppConfig.instance.getApplicationContext(), Manifest.permission.READ_PHONE_STATE)) {
            LogUtil.error("DeviceUtil", "没有权限获取 imei");
            return "";
        }
        if (!TextUtils.isEmpty(imei)) {
            Log.e("DeviceUtil", "use cache mImei = " + imei);
            return imei;
        } else {
            imei = MmkvStore.getString("KEY_IMEI", "");
            if (!TextUtils.isEmpty(imei)) {
                return imei;
            }
            try {
                TelephonyManager telephonyManager = (TelephonyManager) AppConfig.instance.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                // getDeviceId may return null, which leaves the field null; TextUtils.isEmpty
                // treats null as empty, so the next call retries MMKV and the system.
                imei = telephonyManager.getDeviceId();
                if (!TextUtils.isEmpty(imei)) {
                    MmkvStore.putString("KEY_IMEI", imei);
                    Log.e("DeviceUtil", "mImei = " + imei);
                    return imei;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String fetchMacAddress(Context context) {
        String mac = null;
        // The source depends on API level: WifiInfo below 23, the sysfs file for 23, and
        // NetworkInterface from 24 on; each branch stores the result the same way.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            //Android 6.0以前的方式获取mac
            mac = getWifiMacAddress(context);
            if (mac != null) {
                LogUtil.debug("DeviceUtil", "android 5.0以前的方式获取mac " + mac);
                // The raw value is cached under the Y key even when the stripped form is rejected
                // below, so getCachedMacYAddress can return a value that getCachedMacAddress never
                // will.
                macCacheY = mac;
                MmkvStore.putString("KEY_MAC_ADDRESS_Y", mac);
                String s = mac.replaceAll(":", "");
                // equalsIgnoreCase lets lowercase hex from sysfs match as well as the uppercase
                // forms from the other two sources.
                if (!s.equalsIgnoreCase("020000000000")) {
                    macAddress = s;
                    MmkvStore.putString("KEY_MAC_ADDRESS", s);
                    return s;
                }
            }
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && android.os.Build.VERSION.SDK_INT < 24) {
            //6.0 ~ 7.0
            mac = readWlan0AddressFromSys();
            if (mac != null) {
                LogUtil.debug("DeviceUtil", "android 6~7 的方式获取的mac " + mac);
                macCacheY = mac;
                MmkvStore.putString("KEY_MAC_ADDRESS_Y", mac);
                String s = mac.replaceAll(":", "");
                if (!s.equalsIgnoreCase("020000000000")) {
                    macAddress = s;
                    MmkvStore.putString("KEY_MAC_ADDRESS", s);
                    return s;
                }
            }
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //Android 7.0以后
            mac = getMacFromNetworkInterface();
            if (mac != null) {
                LogUtil.debug("DeviceUtil", "android 7以后 的方式获取的mac " + mac);
                macCacheY = mac;
                MmkvStore.putString("KEY_MAC_ADDRESS_Y", mac);
                String s = mac.replaceAll(":", "");
                if (!s.equalsIgnoreCase("020000000000")) {
                    macAddress = s;
                    MmkvStore.putString("KEY_MAC_ADDRESS", s);
                    LogUtil.debug("DeviceUtil", "获取的mac " + s);
                    return s;
                }
            }
        }
        // Reached when the source returned null or the stripped value matched the rejected value;
        // the existing caches are left untouched.
        LogUtil.debug("DeviceUtil", "没有获取到MAC");
        return "";
    }
    
    private static String readWlan0AddressFromSys() {
        BufferedReader bufReader = null;
        String mac = null;
        try {
            // Returns the file's first line as is, with no case change, or null if the file cannot
            // be opened or read.
            File fil = new File("/sys/class/net/wlan0/address");
            FileReader fr= new FileReader(fil);
            bufReader = new BufferedReader(fr);
            mac = bufReader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return mac;
    }

    /**
     * Android 7.0之后获取Mac地址
     * 遍历循环所有的网络接口，找到接口是 wlan0
     */
    private static String getMacFromNetworkInterface() {
        try {
            // 如果存在, 返回 wlan0 接口的 MAC 地址
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            LogUtil.debug("DeviceUtil", "all:" + all.size());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0 is used; if none exists, the loop ends and null
                // is returned.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return null;
                }
                LogUtil.debug("DeviceUtil", "macBytes:" + macBytes.length + "," + nif.getName());
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte is formatted as two uppercase hex digits plus a colon, so 6 bytes
                    // give 18 characters, and deleting the trailing colon leaves the 17-character
                    // form.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Android 6.0之前（不包括6.0）获取Mac地址
     */
    private static String getWifiMacAddress(Context context) {
        if(context == null) {
            return null;
        }
        WifiManager mgr=(WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(mgr == null) {
            return null;
        }
        WifiInfo wInfo;
        try {
            wInfo=mgr.getConnectionInfo();
        } catch (Exception e){
            wInfo = null;
        }

        if(wInfo == null) {
            return null;
        }
        // Uppercasing with Locale.ENGLISH keeps the hex letters stable under locales whose case
        // rules differ.
        String mac = wInfo.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            //统一转为大写
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    @SuppressLint("MissingPermission")
    public static String getImeiBySlot(int types) {
        if (Build.VERSION.SDK_INT > 28) {
            return "";
        }
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(AppConfig.instance.getApplicationContext(), Manifest.permission.READ_PHONE_STATE)) {
            LogUtil.error("DeviceUtil", "没有权限获取 imei");
            return "";
        }

        // Slot 0 uses imei0 and KEY_IMEI_0; every other value uses imei1 and KEY_IMEI_1 while
        // still passing that value to getImei(int).
        if (types == 0) {
            if (!TextUtils.isEmpty(imei0)) {
                LogUtil.error("DeviceUtil", "Use cache mImei0 = " + imei0);
                return imei0;
            } else {
                imei0 = MmkvStore.getString("KEY_IMEI_0", "");
                if (!TextUtils.isEmpty(imei0)) {
                    LogUtil.error("DeviceUtil", "Use cache mImei0 = " + imei0);
                    return imei0;
                }
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) AppConfig.instance.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                    // The method is looked up by reflection, so when TelephonyManager has no
                    // getImei(int) the NoSuchMethodException is caught and the method falls
                    // through to return "".
                    Method method = telephonyManager.getClass().getMethod("getImei", int.class);
                    imei0 = (String) method.invoke(telephonyManager, types);
                    LogUtil.error("DeviceUtil", "imei_0 = " + imei0);
                    if (!TextUtils.isEmpty(imei0)) {
                        MmkvStore.putString("KEY_IMEI_0", imei0);
                        return imei0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.error("DeviceUtil", "getIMEI error : " + e.getMessage());
                }
            }
        } else {
            if (!TextUtils.isEmpty(imei1)) {
                LogUtil.error("DeviceUtil", "Use cache mImei1 = " + imei1);
                return imei1;
            } else {
                imei1 = MmkvStore.getString("KEY_IMEI_1", "");
                if (!TextUtils.isEmpty(imei1)) {
                    LogUtil.error("DeviceUtil", "Use cache mImei1 = " + imei1);
                    return imei1;
                }
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) AppConfig.instance.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                    Method method = telephonyManager.getClass().getMethod("getImei", int.class);
                    imei1 = (String) method.invoke(telephonyManager, types);
                    LogUtil.error("DeviceUtil", "imei_1 = " + imei1);
                    if (!TextUtils.isEmpty(imei1)) {
                        MmkvStore.putString("KEY_IMEI_1", imei1);
                        return imei1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.error("DeviceUtil", "getIMEI error : " + e.getMessage());
                }
            }
        }
        return "";
    }

    public static String imei0 = "";
    public static String getAndroidId() {
        String mAndroidId = "";
        if (!TextUtils.isEmpty(androidId)) {
            mAndroidId = androidId;
            LogUtil.error("DeviceUtil", "Use cache mAndroidId = " + androidId);
        } else {
            // Existing installs store the ID under this exact key, so renaming it would discard
            // stored values.
            androidId = MmkvStore.getString("KEY_ANDEOID_ID", "");
            if (!TextUtils.isEmpty(androidId)) {
                mAndroidId = androidId;
                LogUtil.error("DeviceUtil", "Use cache mAndroidId = " + androidId);
            } else {
                try {
                    // If Settings returns null, null is stored in the field and MMKV, and the
                    // check at the end turns it into "".
                    String id = Settings.Secure.getString(AppConfig.instance.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    androidId = id;
                    mAndroidId = androidId;
                    MmkvStore.putString("KEY_ANDEOID_ID", mAndroidId);
                    LogUtil.error("DeviceUtil", "mAndroidId = " + mAndroidId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (mAndroidId != null) {
            return mAndroidId;
        }
        return "";
    }

    /** The device id put on ad links: the IMEI where it can be read, else the Android ID. */
    public static String getDeviceId() {
        String id = getImei();
        // On API above 28 or without READ_PHONE_STATE, getImei returns "", so the Android ID is
        // used.
        return TextUtils.isEmpty(id) ? getAndroidId() : id;
    }
}
