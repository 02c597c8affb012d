/*
 * Returns an OAID through SdkManager. It initializes SdkManager once per provider instance on
 * first use and reports whether the device supports the ID. It returns null for a null context or
 * an unsupported device.
 */
package unnamed;

import android.content.Context;

public class OaidProvider implements OaidInterface {

    public boolean initialized = false;

    @Override
    public String getOaid(Context app) {
        if (app == null) {
            return null;
        }
        if (!initialized) {
            SdkManager.init(app);
            initialized = true;
        }
        boolean isSupported = SdkManager.isEnabled();
        Reporter.report("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        return SdkManager.getOuid(app);
    }
}
