// Stand-in for the FairBid SDK's Interstitial ad unit (the real SDK can't be had here): only what core calls, and show() to drive its listener.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public class Interstitial {
    private static InterstitialListener listener;

    public static void setInterstitialListener(InterstitialListener listener) {
        Interstitial.listener = listener;
    }

    // The ad shows, then closes: the listener set last hears both.
    public static void show(String placementId, ImpressionData impressionData) {
        if (listener != null) {
            listener.onAdShown(placementId, impressionData);
            listener.onAdClosed(placementId);
        }
    }
}
