// Stand-in for the mediation SDK's IronSourceBannerLayout (the real SDK can't be had here): only what core calls.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {
    private final String placementName;

    public IronSourceBannerLayout(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
