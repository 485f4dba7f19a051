package com.ironsource.adqualitysdk.sdk.core;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class LogSettings$6 extends Task {
    private ISAdQualityInitListener listener;
    private ISAdQualityInitError error;
    private String message;

    LogSettings$6(ISAdQualityInitListener l, ISAdQualityInitError e, String s) {
        super();
        listener = l;
        error = e;
        message = s;
    }

    @Override
    public final void run() {
        ISAdQualityInitListener current = listener;
        if (current != null) {
            current.adQualitySdkInitFailed(error, message);
        }
    }
}
