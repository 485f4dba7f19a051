// Stand-in for the maio SDK's MaioAds entry point (the real SDK can't be had here): only what core calls, and show() to drive its listener.
package jp.maio.sdk.android;

public class MaioAds {
    private static String sdkVersion = "1.0.0";
    private static MaioAdsListenerInterface listener;

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static void setMaioAdsListener(MaioAdsListenerInterface listener) {
        MaioAds.listener = listener;
    }

    // The ad of a zone shows, then closes: the listener set last hears both.
    public static void show(String zoneId) {
        // Displays nothing; both calls come before show returns, unlike the SDK.
        if (listener != null) {
            listener.onAdShown(zoneId);
            listener.onAdClosed(zoneId);
        }
    }
}
