package com.ironsource.adqualitysdk.sdk.core;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/**
 * Attaches the target's WebViews on the main thread, then reports the target's session with the first of them.
 */
final class WebViewTracker$2 extends Task {
    private final WebViewTracker tracker;
    private final Object target;
    private final List<WebView> views;
    private final JSONObject payload;

    WebViewTracker$2(WebViewTracker tracker, Object target, List<WebView> views, JSONObject payload) {
        this.tracker = tracker;
        this.target = target;
        this.views = views;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        WebViewTracker.access$30800(tracker, target, views);
        tracker.onReady(payload, views.get(0), target);
    }
}
