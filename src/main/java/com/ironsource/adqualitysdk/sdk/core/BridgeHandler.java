/*
 * A one-method contract through which bridge code reaches a WebView's earlier WebViewClient.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.webkit.WebViewClient;

/**
 * The client a bridged WebView had before the bridge's own was put in front of it.
 */
public interface BridgeHandler {
    WebViewClient getSecondaryClient();
}
