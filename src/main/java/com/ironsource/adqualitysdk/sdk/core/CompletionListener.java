/*
 * One no-argument callback; it carries no details of the new network.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * Told by NetworkChangeReceiver when the network is connected again.
 */
public interface CompletionListener {
    void onNetworkConnected();
}
