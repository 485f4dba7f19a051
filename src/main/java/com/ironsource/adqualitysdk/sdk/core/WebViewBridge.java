/*
 * Per-WebView hub that installs its own page and chrome clients and fans their events out to
 * registered BridgeListeners. getInstance keeps one bridge per WebView in a weak map, PageClient
 * and ChromeClient call back into the bridge, and each callback copies the listener set before
 * notifying. PageClient reads bridgeName and interceptUrls, and webViewHelper supplies the
 * BridgeHandler whose secondary client PageClient checks.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewBridge implements BridgeListener {

    /**
     * Prefix that marks a URL as a bridge command; PageClient strips it to get the command text.
     */
    String bridgeName;
    WebViewHelper webViewHelper;

    /**
     * Only when this is true, and no custom secondary client exists, can WebViewUtils decide to
     * override a URL load.
     */
    boolean interceptUrls;

    private WebViewBridge(WebView webView, String name, boolean intercept) {
        this.bridgeName = name;
        this.webViewHelper = new WebViewHelper(webView);
        this.interceptUrls = intercept;

        webViewHelper.setWebViewClient(new PageClient(this));
        webViewHelper.setWebChromeClient(new ChromeClient(this));
    }

    /**
     * Weak keys let a WebView and its bridge be garbage-collected without explicit removal.
     */
    private static Map<WebView, WebViewBridge> viewBridges = new WeakHashMap<>();

    public static WebViewBridge getInstance(WebView webView, String name, boolean intercept) {
        // Once a bridge exists for a WebView, later calls return it unchanged and ignore their
        // name and intercept arguments.
        WebViewBridge bridge = viewBridges.get(webView);
        if (bridge == null) {
            bridge = new WebViewBridge(webView, name, intercept);
            viewBridges.put(webView, bridge);
        }
        return bridge;
    }

    /**
     * Installs a fresh PageClient, whose flags and captured original URL start over.
     */
    public final void attachPageClient() {
        webViewHelper.setWebViewClient(new PageClient(this));
    }

    public final void attachChromeClient() {
        webViewHelper.setWebChromeClient(new ChromeClient(this));
    }

    /**
     * Being a HashSet, adding the same listener twice registers it once.
     */
    private Set<BridgeListener> listeners = new HashSet<>();

    public final void addListener(BridgeListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(BridgeListener listener) {
        listeners.remove(listener);
    }

    public final boolean isReady() {
        return webViewHelper.isReady();
    }

    public final WebView getWebView() {
        return webViewHelper.getWebView();
    }

    public final BridgeHandler getBridgeHandler() {
        return webViewHelper.getBridgeHandler();
    }

    @Override
    public final void onPageStarted(WebView view) {
        // Iterating over a copy lets a listener add or remove listeners during the callback
        // without a ConcurrentModificationException; null entries are skipped.
        for (BridgeListener listener : new HashSet<>(listeners)) { if (listener != null) { listener.onPageStarted(view); } }
    }

    @Override
    public final void onBridgeMessage(WebView view, final String bridge, final String message) {
        for (BridgeListener listener : new HashSet<>(listeners)) { if (listener != null) { listener.onBridgeMessage(view, bridge, message); } }
    }

    @Override
    public final void onNavigationChanged(WebView view, String url, boolean isNewPage) {
        for (BridgeListener listener : new HashSet<>(listeners)) { if (listener != null) { listener.onNavigationChanged(view, url, isNewPage); } }
    }

    @Override
    public final void onPromptMessage(WebView view, String message) {
        for (BridgeListener listener : new HashSet<>(listeners)) { if (listener != null) { listener.onPromptMessage(view, message); } }
    }
}
