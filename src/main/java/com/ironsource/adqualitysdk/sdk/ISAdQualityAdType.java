/*
 * Ad kinds whose ordinal is their int code; fromInt maps a code back to a constant.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * The kind of an ad; its int code is its position in this list.
 */
public enum ISAdQualityAdType {
    UNKNOWN,
    INTERSTITIAL,
    VIDEO,
    REWARDED_VIDEO,
    REWARDED;

    /**
     * Out-of-range codes, whether negative or past REWARDED (4), fall back to UNKNOWN instead of
     * throwing; for example, 7 gives UNKNOWN.
     */
    public static ISAdQualityAdType fromInt(int code) {
        ISAdQualityAdType[] types = values();
        return code >= 0 && code < types.length ? types[code] : UNKNOWN;
    }
}
