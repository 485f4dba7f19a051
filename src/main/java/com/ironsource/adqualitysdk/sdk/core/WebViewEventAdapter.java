/*
 * Bridges JsonDataHandler callbacks, which take Object parameters, to typed hooks. Each callback
 * casts webView to WebView and view to View and forwards to the matching handle overload;
 * four-argument forms pass extra through uncast. All the handle methods are empty, so a subclass
 * overrides only the events it needs. A wrongly typed argument throws ClassCastException before
 * any hook runs, while a null argument passes the cast.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter implements JsonDataHandler {
    @Override
    public void onReady(JSONObject data, Object webView, Object view) {
        handleReady(data, (WebView) webView, (View) view);
    }

    @Override
    public void onHidden(JSONObject data, Object webView, Object view) {
        handleHidden(data, (WebView) webView, (View) view);
    }

    @Override
    public void onChanged(JSONObject data, Object webView, Object view) {
        handleChanged(data, (WebView) webView, (View) view);
    }

    @Override
    public void onReady(JSONObject data, Object webView, Object extra, Object view) {
        handleReady(data, (WebView) webView, extra, (View) view);
    }

    @Override
    public void onClicked(JSONObject data, Object webView, Object view) {
        handleClicked(data, (WebView) webView, (View) view);
    }

    @Override
    public void onClicked(JSONObject data, Object webView, Object extra, Object view) {
        handleClicked(data, (WebView) webView, extra, (View) view);
    }

    @Override
    public void onShown(JSONObject data, Object webView, Object view) {
        handleShown(data, (WebView) webView, (View) view);
    }

    @Override
    public void onChanged(JSONObject data, Object webView, Object extra, Object view) {
        handleChanged(data, (WebView) webView, extra, (View) view);
    }

    /**
     * This and the other handle methods do nothing by default, so any event a subclass does not
     * override is ignored.
     */
    public void handleChanged(JSONObject data, WebView webView, View view) {
    }

    public void handleHidden(JSONObject data, WebView webView, View view) {
    }

    public void handleReady(JSONObject data, WebView webView, Object extra, View view) {
    }

    public void handleReady(JSONObject data, WebView webView, View view) {
    }

    public void handleChanged(JSONObject data, WebView webView, Object extra, View view) {
    }

    public void handleClicked(JSONObject data, WebView webView, View view) {
    }

    public void handleClicked(JSONObject data, WebView webView, Object extra, View view) {
    }

    public void handleShown(JSONObject data, WebView webView, View view) {
    }
}
