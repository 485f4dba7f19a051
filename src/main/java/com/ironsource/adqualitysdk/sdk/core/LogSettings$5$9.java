package com.ironsource.adqualitysdk.sdk.core;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class LogSettings$5$9 implements ISAdQualityAdListener {
    private LogSettings$5 owner;

    LogSettings$5$9(LogSettings$5 parent) {
        owner = parent;
    }

    @Override
    public final void adDisplayed(String s, ISAdQualityAdType type) {
        if (LogSettings.getAdListener(owner.outer) != null) {
            LogSettings.getAdListener(owner.outer).adDisplayed(s, type);
        }
    }

    @Override
    public final void adClosed(String s, ISAdQualityAdType type) {
        if (LogSettings.getAdListener(owner.outer) != null) {
            LogSettings.getAdListener(owner.outer).adClosed(s, type);
        }
    }
}
