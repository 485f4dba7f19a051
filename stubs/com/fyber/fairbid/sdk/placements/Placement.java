// Stand-in for the FairBid SDK's Placement (the real SDK can't be had here): only what core calls.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants;

public class Placement {
    private final String name;
    private final Constants.AdType adType;

    public Placement(String name, Constants.AdType adType) {
        this.name = name;
        this.adType = adType;
    }

    public String getName() {
        return name;
    }

    public Constants.AdType getAdType() {
        return adType;
    }
}
