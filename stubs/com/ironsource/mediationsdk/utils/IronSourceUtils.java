// Stand-in for the mediation SDK's IronSourceUtils (the real SDK can't be had here): only what core calls.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    private static String sdkVersion = "1.0.0";

    /**
     * Fixed at 1.0.0 here; the real SDK returns its own version.
     */
    public static String getSDKVersion() {
        return sdkVersion;
    }
}
