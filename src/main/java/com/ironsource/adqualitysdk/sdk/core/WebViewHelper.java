/*
 * Holds a WebView weakly and changes its clients on the main thread. setWebViewClient wraps the
 * app's current client and the bridge's client in a DelegatingWebViewClient and records that
 * wrapper. Once recorded, isReady is true and getBridgeHandler returns the wrapper. Nothing
 * happens once the WebView has been collected.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Installs the bridge's clients on a WebView (on the main thread) and keeps the app's own client behind
 * them, through a DelegatingWebViewClient.
 */
public final class WebViewHelper {
    /**
     * Weak, so this helper does not keep the WebView alive.
     */
    private final WeakReference<WebView> view;
    /**
     * Volatile because it is written on the main thread and read from any thread by isReady and
     * getBridgeHandler.
     */
    private volatile DelegatingWebViewClient client;

    WebViewHelper(WebView view) {
        this.view = new WeakReference<>(view);
    }

    public final void setWebViewClient(final WebViewClient bridgeClient) {
        TaskRunner.runOnMainThread(() -> {
            WebView webView = view.get();
            if (webView != null) {
                // Each call wraps whatever client is installed at that moment, so from API 26 a
                // second call wraps the previous wrapper.
                DelegatingWebViewClient delegating = new DelegatingWebViewClient(currentClient(webView), bridgeClient);
                webView.setWebViewClient(delegating);
                client = delegating;
            }
        });
    }

    public final void setWebChromeClient(final WebChromeClient chromeClient) {
        TaskRunner.runOnMainThread(() -> {
            WebView webView = view.get();
            if (webView != null) {
                webView.setWebChromeClient(chromeClient);
            }
        });
    }

    /** The app's client: readable from API 26; before, none is known. */
    private static WebViewClient currentClient(WebView webView) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? webView.getWebViewClient() : null;
    }

    public final boolean isReady() {
        return client != null && view.get() != null;
    }

    public final WebView getWebView() {
        return view.get();
    }

    public final BridgeHandler getBridgeHandler() {
        // Null until setWebViewClient's main-thread task has run.
        return client;
    }
}
