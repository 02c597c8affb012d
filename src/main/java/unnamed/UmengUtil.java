/*
 * Sends analytics events and page lifecycle calls to Umeng's MobclickAgent through a lazily
 * created shared instance. Each MobclickAgent call sits in a try block, so exceptions are printed
 * rather than thrown. Every event carries a one-entry attribute map. The event methods return
 * without sending when the context or a required string is missing or empty.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据打点统计
 */
public class UmengUtil {
    /**
     * Created on the first getInstance call, inside a block synchronized on the class.
     */
    private static UmengUtil instance;

    public static UmengUtil getInstance() {
        if (instance == null) {
            synchronized (UmengUtil.class) {
                if (instance == null) {
                    instance = new UmengUtil();
                }
            }
        }
        return instance;
    }

    public void onEventWithType(Context context, String key, String type) {
        // Logging happens before the empty checks, so events that are skipped still appear in the
        // log.
        LogUtil.debug(TAG, key + " : " + type);
        if (context == null || TextUtils.isEmpty(type) || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            Map<String, String> map = new HashMap<String, String>();
            map.put("type", type);
            MobclickAgent.onEvent(context.getApplicationContext(), key, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Being static, this is set when the class loads, so methods declared above it can use it.
     */
    private static String TAG = "UmengUtil";

    //type:新用户和老用户
    public void onEventWithOldNew(Context context, String key) {
        LogUtil.debug(TAG, key);
        if (context == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            // AdIdUtils.isOldUser picks the attribute: a user not yet marked old sends type=new,
            // otherwise type=old.
            boolean isNew = !AdIdUtils.isOldUser();
            Map<String, String> map = new HashMap<String, String>();
            map.put("type", isNew ? "new" : "old");
            MobclickAgent.onEvent(context.getApplicationContext(), key, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other methods, this one is static and uses value as the map key, so value names
     * the attribute and label is its content. Only label and key are checked for emptiness.
     */
    public static void onEventWithValue(Context context, String key, String value, String label) {
        if (context == null || TextUtils.isEmpty(label) || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            Map<String, String> map = new HashMap<String, String>();
            map.put(value, label);
            MobclickAgent.onEvent(context.getApplicationContext(), key, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With an Activity, the session-level onResume is called; without one, name is reported as the
     * start of a page.
     */
    public void onPageResume(@Nullable Activity activity, @Nullable String name) {
        try {
            if (activity != null) {
                MobclickAgent.onResume(activity);
            } else {
                MobclickAgent.onPageStart(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Should mirror onPageResume with the same activity-or-name choice, so that each page start
     * has a matching end.
     */
    public void onPausePage(@Nullable Activity activity, @Nullable String name) {
        try {
            if (activity != null) {
                MobclickAgent.onPause(activity);
            } else {
                MobclickAgent.onPageEnd(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
