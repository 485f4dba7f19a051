package com.ironsource.adqualitysdk.sdk.core;

/** Main thread: reports init success if every network has been checked. */
final class AdNetworkInitializer$9$5 extends Task {

    private final AdNetworkInitializer$9 owner;

    AdNetworkInitializer$9$5(AdNetworkInitializer$9 owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        AdNetworkInitializer.reportIfDone(owner.owner);
    }
}
