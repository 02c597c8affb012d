/*
 * Returns the device OAID through SupplierHelper, or null when the context is null or support is
 * missing; the support result is reported before any fetch.
 */
package unnamed;

import android.content.Context;

public class OaidProvider2 implements OaidInterface {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        } else {
            boolean supported = SupplierHelper.isSupported();
            Reporter.report("getOAID", "isSupported", supported);
            if (!supported)
                return null;

            return SupplierHelper.fetchOaid(context);
        }

    }
}
