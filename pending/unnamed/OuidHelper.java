/*
 * Reads the "OUID" identifier from OpenIdManager after a one-time init. init records whether the
 * identifier is supported in FlagHolder.logEnabled and then sets FlagHolder.debugEnabled, which
 * getOuid and isSupported check, throwing RuntimeException if init has not run.
 */
package unnamed;

import android.content.Context;

public class OuidHelper {

    public static String getOuid(Context context) {
        if (FlagHolder.debugEnabled)
            return OpenIdManager.Holder.INSTANCE.getId(context.getApplicationContext(), "OUID");
        throw new RuntimeException("SDK Need Init First!");
    }

    public static void init(Context context) {
        do {
            FlagHolder.logEnabled = OpenIdManager.Holder.INSTANCE.isSupported(context.getApplicationContext());
        } while (false);
        FlagHolder.debugEnabled = true;
    }

    public static boolean isSupported() {
        if (FlagHolder.debugEnabled) return FlagHolder.logEnabled;
        throw new RuntimeException("SDK Need Init First!");
    }
}
