/*
 * Failure reasons handed to ISAdQualityInitListener.adQualitySdkInitFailed alongside a text
 * message.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Why the SDK's initialisation failed.
 */
public enum ISAdQualityInitError {
    EXCEPTION_ON_INIT,
    AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
    AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK
}
