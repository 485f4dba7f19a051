/*
 * The first construction in a process reads PackageInfo for the context's own package and caches
 * install time, update time and version name in static fields. Later constructions return without
 * calling the PackageManager. Every read and write holds the HookProbe.class monitor, so a getter
 * racing the first probe waits until it finishes.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * What the SDK probes once per process about the app's install: when it was installed and last updated, and
 * its version. The first probe (DeviceInfoCollector makes one early) reads it; the events' app data
 * (AppIdProvider.addAppData) and the init report (ReportFactory) take it. Also holds the two descriptors of a
 * network that the code hides.
 */
public final class HookProbe {

    private static boolean probed;
    private static long installTime;
    private static long updateTime;
    private static String appVersion;

    public HookProbe(Context context) {
        synchronized (HookProbe.class) {
            // probed is set before the lookup, so a failed read is never retried. The getters then
            // return 0, 0 and null for the rest of the process.
            if (!probed) {
                probed = true;
                try {
                    // Flags 0 requests no optional sections; only the top-level install, update
                    // and version fields are read.
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    installTime = info.firstInstallTime;
                    updateTime = info.lastUpdateTime;
                    appVersion = info.versionName;
                } catch (Exception e) {
                    ErrorLog.report("HookProbe", "package info unreadable", e, false);
                }
            }
        }
    }

    public long getInstallTime() {
        synchronized (HookProbe.class) {
            return installTime;
        }
    }

    public long getUpdateTime() {
        synchronized (HookProbe.class) {
            return updateTime;
        }
    }

    public String getAppVersion() {
        synchronized (HookProbe.class) {
            return appVersion;
        }
    }

    /** First descriptor of a network that the code hides (see DefaultProbe). */
    public static final class HookProbePrimary extends DefaultProbe {
    }

    /** Second descriptor of the same hidden network. */
    public static final class HookProbeSecondary extends DefaultProbe {
    }
}
