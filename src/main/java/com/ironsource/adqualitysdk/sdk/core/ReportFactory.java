/*
 * Builds the init report as one JSONObject from the source, the first-run flag, the probe's update
 * time and the initializer's network status.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the init report that LogSettings.InitReportTask sends at each start. The app key, user id, app id, app version
 * and install time are not put here: every event carries them (DeviceInfoCollector, AppIdProvider.addAppData).
 */
final class ReportFactory {

    private ReportFactory() {
    }

    /**
     * @param source   the initialisation source, or null
     * @param firstRun whether this is the app's first start with the SDK
     */
    static JSONObject create(String source, AdNetworkInitializer initializer, HookProbe probe, Context context,
                             boolean firstRun, StringHolder settings) {
        JSONObject report = new JSONObject();
        try {
            // putOpt skips the pair when source is null, so that report has no "source" key; put
            // always writes the other three.
            report.putOpt("source", source).put("firstRun", firstRun).put("updateTime", probe.getUpdateTime())
                    .put("networks", initializer.getNetworksStatus());
        } catch (JSONException e) {
            // only a null key or a non-finite number is refused, and none is put here
        }
        return report;
    }
}
