// Stand-in for the FairBid SDK's PlacementType (the real SDK can't be had here): the kinds Constants.AdType maps to.
package com.fyber.fairbid.ads;

public enum PlacementType {
    BANNER, INTERSTITIAL, REWARDED
}
