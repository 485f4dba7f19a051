/*
 * Mediation choices carried by an ISAdQualityCustomMediationRevenue and set through its Builder.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * The mediation that served an ad whose revenue the app reports.
 */
public enum ISAdQualityMediationNetwork {
    ADMOB,
    DT_FAIR_BID,
    HELIUM,
    LEVEL_PLAY,
    MAX,
    UNITY,
    SELF_MEDIATED,
    OTHER
}
