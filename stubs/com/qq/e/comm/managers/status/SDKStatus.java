// Stand-in for the GDT (Tencent) ads SDK's SDKStatus (the real SDK can't be had here): only what core calls.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    private static String integrationSDKVersion = "1.0.0";

    /**
     * Fixed at 1.0.0 here; the real SDK returns its own version.
     */
    public static String getIntegrationSDKVersion() {
        return integrationSDKVersion;
    }
}
