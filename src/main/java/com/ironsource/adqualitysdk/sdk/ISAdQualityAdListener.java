/*
 * Callback the app registers through IronSourceAdQuality.setAdListener, receiving each ad's unit
 * id and type on display and on close.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Told when an ad of an ad network is displayed and closed.
 */
public interface ISAdQualityAdListener {
    void adDisplayed(String adUnitId, ISAdQualityAdType adType);

    void adClosed(String adUnitId, ISAdQualityAdType adType);
}
