// Stand-in for the FairBid SDK's RewardedListener (the real SDK can't be had here): the callbacks Rewarded.show() makes.
package com.fyber.fairbid.ads.rewarded;

import com.fyber.fairbid.ads.ImpressionData;

public interface RewardedListener {
    void onAdShown(String placementId, ImpressionData impressionData);

    void onAdClosed(String placementId);
}
