// Stand-in for the FairBid SDK's ImpressionData (the real SDK can't be had here): only what core calls.
package com.fyber.fairbid.ads;

public interface ImpressionData {
    PlacementType getPlacementType();

    String getRenderingSdk();

    String getRenderingSdkVersion();

    String getDemandSource();

    String getVariantId();

    double getNetPayout();

    String getCreativeId();

    String getAdvertiserDomain();

    String getCampaignId();
}
