package com.ironsource.adqualitysdk.sdk.core;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks for the target's WebViews again when its view is laid out, attaches those found, and stops looking
 * once some are found unless the options ask to keep refreshing.
 */
final class WebViewTracker$5 implements View.OnLayoutChangeListener {
    private final WebViewTracker tracker;
    private final Object target;

    WebViewTracker$5(WebViewTracker tracker, Object target) {
        this.tracker = tracker;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            List<WebView> views = new ArrayList<>();
            tracker.collectWebViews(target, views);
            if (!views.isEmpty()) {
                WebViewTracker.access$30800(tracker, target, views);
                if (!tracker.options.forceRefresh) {
                    view.removeOnLayoutChangeListener(this);
                }
            }
        } catch (Throwable t) {
            ErrorLog.report("WebViewTracker", "layout change failed", t, false);
        }
    }
}
