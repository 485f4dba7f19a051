// Stand-in for the Ogury (Presage) SDK's PresageOptinVideo ad (the real SDK can't be had here): only what core calls, and show() to drive its callback.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    private PresageOptinVideoCallback callback;

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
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
