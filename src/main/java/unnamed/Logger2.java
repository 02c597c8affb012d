/*
 * Log helpers that print only while the static enabled flag is true, which nothing here changes.
 */
package unnamed;

import android.util.Log;

/**
统一日志输出类<br>
 */

public class Logger2 {

    private static boolean enabled = true;

    public static void logThrowable(Throwable ex) {
        if (enabled && null != ex) ex.printStackTrace();
    }

    public static void logVerbose(String tag, String message) {
        if (enabled) Log.v(tag, message);
    }
}
