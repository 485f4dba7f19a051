/*
 * Resolves a WebView's target to the activity that ViewUtils.getActivity returns for it.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.webkit.WebView;

final class WebViewSourceConverter extends BaseWebViewTracker {
    @Override
    final Object resolveTarget(WebView webView) {
        return ViewUtils.getActivity(webView);
    }
}
