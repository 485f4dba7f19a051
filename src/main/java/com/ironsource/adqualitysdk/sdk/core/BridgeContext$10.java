package com.ironsource.adqualitysdk.sdk.core;

final class BridgeContext$10 extends Task {
    private BaseSdkComponent task;

    BridgeContext$10(BaseSdkComponent task) {
        this.task = task;
    }

    @Override
    public final void run() {
        TaskRunner.postToWorkerThread(this.task);
    }
}
