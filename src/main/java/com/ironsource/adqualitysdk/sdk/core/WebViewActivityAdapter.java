/*
 * Adapts the untyped JsonDataHandler callbacks to WebView and Activity. Each on* method casts its
 * arguments and forwards them to the matching handle* method, which does nothing unless a subclass
 * overrides it. The three-argument and four-argument forms are separate, so a subclass must
 * override the form it will actually receive. The extra argument is passed through without a cast.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Subclasses override only the handle* methods for the events they need; the rest stay no-ops.
 */
public class WebViewActivityAdapter implements JsonDataHandler {
    public void handleHidden(JSONObject data, WebView webView, Activity activity) {
    }
    public void handleClicked(JSONObject data, WebView webView, Object extra, Activity activity) {
    }
    public void handleShown(JSONObject data, WebView webView, Activity activity) {
    }
    public void handleClicked(JSONObject data, WebView webView, Activity activity) {
    }
    public void handleReady(JSONObject data, WebView webView, Object extra, Activity activity) {
    }
    public void handleChanged(JSONObject data, WebView webView, Activity activity) {
    }
    public void handleChanged(JSONObject data, WebView webView, Object extra, Activity activity) {
    }
    public void handleReady(JSONObject data, WebView webView, Activity activity) {
    }
    /**
     * A webView or activity of another type makes the cast throw ClassCastException, while null
     * passes through.
     */
    @Override
    public void onReady(JSONObject data, Object webView, Object activity) {
        handleReady(data, (WebView) webView, (Activity) activity);
    }
    @Override
    public void onHidden(JSONObject data, Object webView, Object activity) {
        handleHidden(data, (WebView) webView, (Activity) activity);
    }
    @Override
    public void onChanged(JSONObject data, Object webView, Object activity) {
        handleChanged(data, (WebView) webView, (Activity) activity);
    }
    @Override
    public void onReady(JSONObject data, Object webView, Object extra, Object activity) {
        handleReady(data, (WebView) webView, extra, (Activity) activity);
    }
    @Override
    public void onClicked(JSONObject data, Object webView, Object activity) {
        handleClicked(data, (WebView) webView, (Activity) activity);
    }
    @Override
    public void onClicked(JSONObject data, Object webView, Object extra, Object activity) {
        handleClicked(data, (WebView) webView, extra, (Activity) activity);
    }
    @Override
    public void onShown(JSONObject data, Object webView, Object activity) {
        handleShown(data, (WebView) webView, (Activity) activity);
    }
    @Override
    public void onChanged(JSONObject data, Object webView, Object extra, Object activity) {
        handleChanged(data, (WebView) webView, extra, (Activity) activity);
    }
}
