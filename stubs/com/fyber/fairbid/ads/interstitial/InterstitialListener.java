// Stand-in for the FairBid SDK's InterstitialListener (the real SDK can't be had here): the callbacks Interstitial.show() makes.
package com.fyber.fairbid.ads.interstitial;

import com.fyber.fairbid.ads.ImpressionData;

public interface InterstitialListener {
    void onAdShown(String placementId, ImpressionData impressionData);

    void onAdClosed(String placementId);
}
