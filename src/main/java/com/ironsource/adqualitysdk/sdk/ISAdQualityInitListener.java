/*
 * Callback the app puts into its ISAdQualityConfig to learn whether initialisation succeeded or
 * failed.
 */
package com.ironsource.adqualitysdk.sdk;

/**
 * Told once, on the main thread, how the SDK's initialisation ended.
 */
public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    /**
     * Receives the failure reason together with a text message.
     */
    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
