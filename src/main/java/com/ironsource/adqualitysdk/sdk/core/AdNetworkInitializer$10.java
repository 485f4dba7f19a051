package com.ironsource.adqualitysdk.sdk.core;

final class AdNetworkInitializer$10
        extends Task
{
    private TrackerManager adapter;

    AdNetworkInitializer$10(TrackerManager paramTrackerManager)
    {
        this.adapter = paramTrackerManager;
    }

    @Override
    public final void run()
    {
        this.adapter.init();
    }
}
