/*
 * Strategy for listing the WebViews that belong to a target of type T.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.webkit.WebView;

import java.util.List;

/**
 * Finds the WebViews that belong to a tracked target (WebViewTracker).
 */
public interface WebViewProvider<T> {
    List<WebView> getWebViews(T target);
}
