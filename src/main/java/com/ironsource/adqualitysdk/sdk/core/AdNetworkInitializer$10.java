package com.ironsource.adqualitysdk.sdk.core;

final class AdNetworkInitializer$10
        extends Command
{
    private TrackerManager adapter;

    AdNetworkInitializer$10(TrackerManager paramTrackerManager)
    {
        this.adapter = paramTrackerManager;
    }

    @Override
    public final void run()
    {
        this.adapter.start();
    }
}
