/*
 * Callback pair that receives either a request's text result or a failure message.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * Result of a resource request sent by DeferredRunner.
 */
public interface ResultListener {
    void onSuccess(String value);

    void onFailure(String message);
}
