/*
 * Caches the app's package name in a static field, and adds the app's version and install time,
 * read through HookProbe, to event JSON.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's id (its package name), and the app's data that events carry.
 */
public final class AppIdProvider {
    /**
     * Set only by getAppId(Context); the no-argument getter returns null until that has run once.
     */
    private static String appId;

    private AppIdProvider() {
    }

    public static synchronized String getAppId(Context context) {
        if (appId == null) {
            appId = context.getPackageName();
        }
        return appId;
    }

    public static synchronized String getAppId() {
        return appId;
    }

    public static void addAppData(Context context, JSONObject json) throws JSONException {
        HookProbe probe = new HookProbe(context);
        json.put("appVersion", probe.getAppVersion());
        json.put("installTime", probe.getInstallTime());
    }
}
