/*
 * Lazily creates one OaidInterface through OaidFactory and reads the OAID from it off the main
 * thread, returning null when no helper exists or it throws.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public class OaidHelper {
    public static OaidInterface helper;
    public static boolean initialized;

    public static synchronized String getOaid(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        initHelper(context);
        String oaid = null;
        if (helper != null) {
            try {
                oaid = helper.getOaid(context);
            } catch (Exception e) {
            }
        }

        return oaid;
    }

    /**
     * Double-checked under the class lock; initialized is set even when the factory returns null,
     * so creation is attempted only once.
     */
    public static void initHelper(Context context) {
        if (null == helper && !initialized) {
            synchronized (OaidHelper.class) {
                if (null == helper && !initialized) {
                    helper = OaidFactory.create(context);
                    initialized = true;
                }
            }
        }
    }
}
