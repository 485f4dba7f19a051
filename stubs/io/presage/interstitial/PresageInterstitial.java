// Stand-in for the Ogury (Presage) SDK's PresageInterstitial ad (the real SDK can't be had here): only what core calls, and show() to drive its callback.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback callback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }

    // The ad shows, then closes: the callback set last hears both.
    public void show() {
        // Displays nothing; both callbacks come before show returns, unlike the SDK.
        if (callback != null) {
            callback.onAdShown();
            callback.onAdClosed();
        }
    }
}
