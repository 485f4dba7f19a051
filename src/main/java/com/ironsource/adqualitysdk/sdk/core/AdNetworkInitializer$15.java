package com.ironsource.adqualitysdk.sdk.core;

final
class AdNetworkInitializer$15
        extends Task
{
    private Runnable runnable;

    AdNetworkInitializer$15(Runnable runnable)
    {
        this.runnable = runnable;
    }

    @Override
    public final void run()
    {
        this.runnable.run();
    }
}
