// Stand-in for the GDT / Youlianghui ad SDK's status (com.qq.e.comm.managers.status.SDKStatus).
package com.qq.e.comm.managers.status;

public class SDKStatus {
    /** The version of this stand-in; no GDT SDK is integrated. */
    public static String getIntegrationSDKVersion() {
        return "1.0";
    }
}
