/*
 * Records once, at init, whether the OUID provider supports the device. Reads of that flag and of
 * the OUID throw a RuntimeException until init has run.
 */
package unnamed;

import android.content.Context;

public class SdkManager {

    public static void init(Context context) {
        // The provider gets the application context, both here and in getOuid.
        SdkConfig.enabled = OuidProvider.Holder.INSTANCE.isSupported(context.getApplicationContext());
        //初始化完成 调用过init方法
        SdkConfig.initialized = true;
    }

    public static boolean isEnabled() {
        if (!SdkConfig.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return SdkConfig.enabled;
    }

    public static String getOuid(Context context) {
        if (!SdkConfig.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // Looks the id up under the key "OUID". Only initialization is checked here, not the
        // enabled flag, so the provider is queried even when it reported no support.
        return OuidProvider.Holder.INSTANCE.getId(context.getApplicationContext(), "OUID");
    }
}
