package com.ironsource.adqualitysdk.sdk.core;

/** Worker: the network's version is supported, so its tracker starts (main thread) and the network succeeds. */
final class AdNetworkInitializer$3$4 extends Task {

    private final AdNetworkInitializer$3 owner;

    AdNetworkInitializer$3$4(AdNetworkInitializer$3 owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        TaskRunner.runOnMainThread(new AdNetworkInitializer$10(owner.tracker));
        TaskRunner.runOnMainThread(new UnitListenerTask(AdNetworkInitializer.access$48200(owner.owner), owner.unitId,
                EventType.ResultStatus.SUCCESS));
        TaskRunner.runOnMainThread(new AdNetworkInitializer$9(owner.owner));
    }
}
