// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): nothing is sent anywhere;
// events and page views are only written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    /**
     * Only LEGACY_MANUAL is defined here, while Umeng's PageMode also has AUTO, MANUAL and
     * LEGACY_AUTO.
     */
    public enum PageMode { LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
        Log.d(TAG, "page collection mode " + mode);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.d(TAG, "event " + eventId + " " + map);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "page end " + page);
    }
}
