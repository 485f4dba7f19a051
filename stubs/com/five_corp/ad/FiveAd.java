// Stand-in for the Five ad SDK's FiveAd entry point (the real SDK can't be had here): only what core calls.
package com.five_corp.ad;

public class FiveAd {
    private static String sdkSemanticVersion = "1.0.0";
    private static final FiveAd singleton = new FiveAd();

    /**
     * Fixed at 1.0.0 here; the real SDK returns its own version.
     */
    public static String getSdkSemanticVersion() {
        return sdkSemanticVersion;
    }

    public static FiveAd getSingleton() {
        return singleton;
    }
}
