package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's id (its package name), and the app's data that events carry.
 */
public final class AppIdProvider {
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
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put("appVersion", info.versionName);
            json.put("installTime", info.firstInstallTime);
        } catch (PackageManager.NameNotFoundException e) {
            ErrorReporter2.report("AppIdProvider", "no package info", e, false);
        }
    }
}
