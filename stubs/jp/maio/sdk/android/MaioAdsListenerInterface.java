// Stand-in for the maio SDK's listener interface (the real SDK can't be had here): the callbacks MaioAds.show() makes.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {
    void onAdShown(String zoneId);

    void onAdClosed(String zoneId);
}
