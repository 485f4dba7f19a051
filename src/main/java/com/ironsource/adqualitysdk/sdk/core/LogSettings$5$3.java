package com.ironsource.adqualitysdk.sdk.core;

/**
 * Hears the config's state from ExecutorHolder during and after the initialisation.
 */
final class LogSettings$5$3 implements ExecutorHolder.ConfigListener {
    private LogSettings$5 owner;

    LogSettings$5$3(LogSettings$5 parent) {
        owner = parent;
    }

    @Override
    public final void onConfigReady() {
        AdQualityLogger.logDebugPlain("LogSettings", "config ready");
    }

    @Override
    public final void onConfigFailed(String message) {
        AdQualityLogger.logError("LogSettings", "config failed: " + message);
    }
}
