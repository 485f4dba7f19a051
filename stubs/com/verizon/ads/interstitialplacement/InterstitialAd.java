// Stand-in for the Verizon ads SDK's InterstitialAd placement (the real SDK can't be had here): only what core calls.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.support.VASPlacement;

public class InterstitialAd implements VASPlacement {
    private final String placementId;
    private final AdSession adSession;
    private final CreativeInfo creativeInfo;

    public InterstitialAd(String placementId, AdSession adSession, CreativeInfo creativeInfo) {
        this.placementId = placementId;
        this.adSession = adSession;
        this.creativeInfo = creativeInfo;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    @Override
    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }

    public interface InterstitialAdListener {
    }
}
