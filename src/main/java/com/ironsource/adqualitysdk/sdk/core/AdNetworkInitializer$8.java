package com.ironsource.adqualitysdk.sdk.core;

/** Worker: the network's config requires a newer SDK than this one; the main thread reports it. */
final class AdNetworkInitializer$8 extends Task {

    final AdNetworkInitializer owner;
    final TrackerManager tracker;

    AdNetworkInitializer$8(AdNetworkInitializer owner, TrackerManager tracker) {
        this.owner = owner;
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        TaskRunner.runOnMainThread(new AdNetworkInitializer$8$3(this));
    }
}
