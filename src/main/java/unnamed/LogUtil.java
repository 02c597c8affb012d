/*
 * Wraps Android logging in flags read once, at class load, from an external log configuration.
 * When a flag is off, each method returns 0 instead of the value Log returns, and warn shares the
 * error flag.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {

    public static final boolean debugEnabled = com.zzxy.httplibrary.LogConfig.isLogEnabled();
    public static final boolean infoEnabled = com.zzxy.httplibrary.LogConfig.isLogEnabled();
    public static final boolean errorEnabled;

    static {
        // The result of this first call is discarded; errorEnabled comes from the second call.
        com.zzxy.httplibrary.LogConfig.isLogEnabled();
        errorEnabled = com.zzxy.httplibrary.LogConfig.isLogEnabled();
    }

    public static int info(String tag, String msg) {
        if (infoEnabled) {
            // String.valueOf turns a null message into the text null, so Log receives a non-null
            // string.
            return Log.i(tag, String.valueOf(msg));
        }
        return 0;
    }

    public static int debug(String tag, String msg) {
        if (debugEnabled) {
            return Log.d(tag, String.valueOf(msg));
        }
        return 0;
    }

    public static int error(String tag, String msg) {
        if (errorEnabled) {
            return Log.e(tag, String.valueOf(msg));
        }
        return 0;
    }

    public static int warn(String tag, String msg) {
        if (errorEnabled) {
            return Log.w(tag, String.valueOf(msg));
        }
        return 0;
    }
}
