/*
 * Each callback receives the WebView it concerns together with its payload: a bridge name and
 * message, a URL with a new-page flag, or prompt text.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.webkit.WebView;

/**
 * Hears what a bridged WebView does: a page starting (or being reloaded), a message sent through the bridge's
 * URL scheme, a navigation, and a message sent through prompt().
 */
public interface BridgeListener {
    void onPageStarted(WebView view);

    void onBridgeMessage(WebView view, String bridge, String message);

    void onNavigationChanged(WebView view, String url, boolean isNewPage);

    void onPromptMessage(WebView view, String message);
}
