// Stand-in for the Verizon ads SDK's VASAds entry point (the real SDK can't be had here): only what core calls.
package com.verizon.ads;

public class VASAds {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
