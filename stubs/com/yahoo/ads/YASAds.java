// Stand-in for the Yahoo ads SDK's YASAds entry point (the real SDK can't be had here): only what core calls.
package com.yahoo.ads;

public class YASAds {
    private static String siteId;
    /**
     * Fixed at 1.0.0, unlike the SDK, which reports its own version.
     */
    private static final SDKInfo sdkInfo = new SDKInfo("1.0.0");

    public static String getSiteId() {
        return siteId;
    }

    public static SDKInfo getSDKInfo() {
        return sdkInfo;
    }
}
