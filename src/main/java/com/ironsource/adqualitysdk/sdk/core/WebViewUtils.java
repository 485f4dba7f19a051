/*
 * Static WebView helpers. isAttached checks whether a DelegatingWebViewClient is still installed.
 * handleUrlLoading opens a URL through an external VIEW intent.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

/**
 * WebView helpers for the bridge.
 */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    /** Whether the bridge's client is still the WebView's client (it can only be read from API 26; before, assumed). */
    static boolean isAttached(WebView view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return view.getWebViewClient() instanceof DelegatingWebViewClient;
        }
        // Below API 26 the client cannot be queried, so the answer is always true.
        return true;
    }

    /** Does what a WebView without a client does with a link: opens it in the browser. */
    static boolean handleUrlLoading(WebView view, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is needed because the view's context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
            return true;
        } catch (Throwable t) {
            // Any failure, such as no app able to handle the URL, returns false so the caller can
            // fall back.
            return false;
        }
    }
}
