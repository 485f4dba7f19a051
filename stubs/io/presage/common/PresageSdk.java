// Stand-in for the Ogury (Presage) SDK's PresageSdk (the real SDK can't be had here): only what core calls.
package io.presage.common;

public class PresageSdk {
    /**
     * Fixed at 1.0.0, unlike the SDK, which reports its own version.
     */
    private static String adsSdkVersion = "1.0.0";

    public static String getAdsSdkVersion() {
        return adsSdkVersion;
    }
}
