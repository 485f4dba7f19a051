package com.ironsource.adqualitysdk.sdk.core;

final class LogSettings$5$1 implements SecureStorage.DoneCallback {
    private LogSettings$5 owner;

    LogSettings$5$1(LogSettings$5 parent) {
        owner = parent;
    }

    @Override
    public final void onDone() {
        LogSettings.checkNetworkState(owner.outer);
    }
}
