/*
 * Static facade over the LogSettings singleton. Each public call forwards straight to
 * LogSettings.getInstance(), which holds the SDK's state. The private constructor prevents
 * instantiation.
 */
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.core.LogSettings;

/**
 * The SDK's entry point for the app.
 */
public final class IronSourceAdQuality {

    /**
     * No instances are made; all entry points are static.
     */
    private IronSourceAdQuality() {
    }

    /**
     * Starts the SDK; the config's init listener is told the outcome once, on the main thread.
     *
     * @param context an Activity, or the Application's context
     */
    public static void initialize(Context context, String appKey, ISAdQualityConfig config) {
        // Only forwards the call; any checks on the context, key or config happen in LogSettings.
        LogSettings.getInstance().initialise(context, appKey, config);
    }

    public static void setAdListener(ISAdQualityAdListener listener) {
        LogSettings.getInstance().setAdListener(listener);
    }

    public static void setSegment(ISAdQualitySegment segment) {
        LogSettings.getInstance().setSegment(segment);
    }

    public static void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        LogSettings.getInstance().sendCustomMediationRevenue(revenue);
    }

    public static String getSDKVersion() {
        return LogSettings.getInstance().getVersion();
    }
}
