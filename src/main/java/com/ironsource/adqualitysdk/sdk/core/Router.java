/*
 * Lets one network's scripts report an ad as shown or closed. It converts the numeric ad type with
 * ISAdQualityAdType.fromInt and forwards the event to the hub, tagged with the network id it was
 * built for.
 */
package com.ironsource.adqualitysdk.sdk.core;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

/**
 * How a network's scripts tell the app's ad listeners that an ad of that network was shown or closed.
 */
public final class Router {
    private final AdNetworkInitializer hub;
    private final String networkId;

    public Router(AdNetworkInitializer hub, String networkId) {
        this.hub = hub;
        this.networkId = networkId;
    }

    public final void adDisplayed(int adType) {
        hub.adDisplayed(networkId, ISAdQualityAdType.fromInt(adType));
    }

    public final void adClosed(int adType) {
        hub.adClosed(networkId, ISAdQualityAdType.fromInt(adType));
    }
}
