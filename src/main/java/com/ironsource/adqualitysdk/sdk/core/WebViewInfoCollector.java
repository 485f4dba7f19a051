/*
 * Tracker variant whose target for a WebView is the root view that ViewUtils.findRootView returns.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.webkit.WebView;

final class WebViewInfoCollector extends BaseWebViewTracker {
    WebViewInfoCollector() {
    }

    @Override
    final Object resolveTarget(WebView webView) {
        return ViewUtils.findRootView(webView);
    }
}
