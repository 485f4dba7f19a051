// Stand-in for the Ogury (Presage) SDK's PresageOptinVideoCallback (the real SDK can't be had here): the callbacks PresageOptinVideo.show() makes.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
    void onAdShown();

    void onAdClosed();
}
