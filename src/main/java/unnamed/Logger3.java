/*
 * Static wrappers over the Android Log at info, debug and error level, all gated by the private
 * enabled flag, which starts true.
 */
package unnamed;

import android.util.Log;

public final class Logger3 {
    private static boolean enabled = true;

    public static void info(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        if (enabled) Log.e(tag, msg);
    }
}
