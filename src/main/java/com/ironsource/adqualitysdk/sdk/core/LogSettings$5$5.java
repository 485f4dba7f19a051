package com.ironsource.adqualitysdk.sdk.core;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class LogSettings$5$5 implements ISAdQualityInitListener {
    private LogSettings$5 owner;

    LogSettings$5$5(LogSettings$5 parent) {
        owner = parent;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        LogSettings.onInitSuccess(owner.outer);
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError e, String s) {
        LogSettings.onInitFailed(owner.outer, e, s);
    }
}
