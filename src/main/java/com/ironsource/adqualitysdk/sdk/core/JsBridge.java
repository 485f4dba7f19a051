/*
 * install stores the config in a volatile static, so every JsBridge uses the latest one.
 * attachView wraps the config's description in a function that is called with the quoted bridge
 * name and the flag. It then runs the script on the main thread, where WebView calls must be made:
 * API 19 and up use evaluateJavascript, older versions a javascript: URL.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Puts the config's bridge script into bridged WebViews: the script gets the bridge's name (the URL scheme its
 * messages go to) and the tracker's flag as its two arguments.
 */
public final class JsBridge {
    private static volatile JsonConfig config;
    private final String bridgeName;
    private final boolean flag;

    JsBridge(String bridgeName, boolean flag) {
        this.bridgeName = bridgeName;
        this.flag = flag;
    }

    /** Keeps the web bridge settings of the config (its script is the config's description). */
    static void install(JsonConfig bridgeConfig) {
        config = bridgeConfig;
    }

    final void attachView(final WebView view) {
        // The config is read once into current, so the checks and the script use the same config
        // even if install runs meanwhile.
        JsonConfig current = config;
        if (current == null || !current.isEnabled() || TextUtils.isEmpty(current.getDescription())) {
            return;
        }
        // For bridge name x and flag true this builds (function(bridge, flag){...})("x", true).
        // quote escapes the name so it stays one string literal.
        final String script = "(function(bridge, flag){" + current.getDescription() + "})(" + JSONObject.quote(bridgeName) + ", " + flag + ");";
        TaskRunner.runOnMainThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                view.evaluateJavascript(script, null);
            } else {
                view.loadUrl("javascript:" + script);
            }
        });
    }
}
