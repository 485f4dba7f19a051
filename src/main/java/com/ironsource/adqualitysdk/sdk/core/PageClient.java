/*
 * Turns WebView load and navigation callbacks into WebViewBridge events, and consumes URLs that
 * start with the bridge name as bridge commands. It tracks whether a load started and finished,
 * and the first original URL it saw, and uses them to tell a new page from navigation within the
 * same page.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * This WebViewClient class allows to propagate relevant Page Load events to the Bridge listeners
 *
 */
final class PageClient extends WebViewClient {
    /**
     * Set by the callbacks below; both are true only when a load began after an earlier one
     * finished or was overridden.
     */
    private boolean pageStarted = false;
    private boolean pageFinished = false;
    private String originalUrl = null;

    private WebViewBridge owner;

    PageClient(WebViewBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        owner.onPageStarted(view);

        pageStarted = true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Sends the same onPageStarted event as the start callback, so listeners get it on both
        // start and finish.
        owner.onPageStarted(view);

        pageStarted = false;
        pageFinished = true;

        if (originalUrl == null) originalUrl = view.getOriginalUrl();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Bridge commands are consumed here and never reach navigation reporting or the secondary
        // client.
        if (handleBridgeUrl(view, url)) return true;

        if (originalUrl == null) originalUrl = view.getOriginalUrl();

        owner.onNavigationChanged(view, url, isPageChanged(view));

        // These are reset after reporting, so the flag test in isPageChanged passes again only
        // after a fresh onPageStarted.
        pageFinished = true;
        pageStarted = false;

        // When a secondary client other than a plain WebViewClient is installed, false lets the
        // load continue; otherwise the short-circuit && hands the URL to WebViewUtils only when
        // interceptUrls is true.
        return !hasCustomClient() ? owner.interceptUrls && WebViewUtils.handleUrlLoading(view, url) : false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The API 21+ overload routes the request URL through the string version, so both share
        // one logic.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    private boolean hasCustomClient() {
        final BridgeHandler handler = owner.webViewHelper.getBridgeHandler();
        return handler.getSecondaryClient() != null && !handler.getSecondaryClient()
                        .getClass()
                        .equals(WebViewClient.class);
    }

    private boolean isPageChanged(WebView view) {
        // Example: with originalUrl captured as page A and the view now reporting page B, this
        // yields true even when the flags do not.
        return pageStarted && pageFinished || view.getOriginalUrl() != null && originalUrl != null && !view
                .getOriginalUrl()
                .equals(originalUrl);
    }

    private boolean handleBridgeUrl(WebView view, String url) {
        if (url.startsWith(owner.bridgeName)) {

            originalUrl = view.getOriginalUrl();

            final String cmd = url.substring(owner.bridgeName.length());
            owner.onBridgeMessage(view, owner.bridgeName, cmd);
            return true;
        }
        return false;
    }
}
