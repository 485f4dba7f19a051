// Stand-in for the Ogury (Presage) SDK's PresageInterstitialCallback (the real SDK can't be had here): the callbacks PresageInterstitial.show() makes.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
    void onAdShown();

    void onAdClosed();
}
