// Stand-in for the Yahoo ads SDK's InlineAdView placement (the real SDK can't be had here): only what core calls.
package com.yahoo.ads.inlineplacement;

import com.yahoo.ads.AdSession;
import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.support.YASPlacement;

public class InlineAdView implements YASPlacement {
    private final String placementId;
    private final AdSession adSession;
    private final CreativeInfo creativeInfo;

    public InlineAdView(String placementId, AdSession adSession, CreativeInfo creativeInfo) {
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

    public interface InlineAdListener {
    }
}
