package com.ironsource.adqualitysdk.sdk.core;

final class AdNetworkInitializer$9
        extends Task
{
    final AdNetworkInitializer owner;

    AdNetworkInitializer$9(AdNetworkInitializer paramAdNetworkInitializer)
    {
        this.owner = paramAdNetworkInitializer;
    }

    @Override
    public final void run()
    {
        TaskRunner.runOnMainThread(new AdNetworkInitializer$9$5(this));
    }
}
