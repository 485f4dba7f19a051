package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;

final
class AdNetworkInitializer$11
        extends Task
{
    final AdNetworkInitializer owner;
    private Context context;
    private Runnable runnable;

    AdNetworkInitializer$11(AdNetworkInitializer owner, Context context, Runnable runnable)
    {
        this.owner = owner;
        this.context = context;
        this.runnable = runnable;
    }

    @Override
    public final void run()
    {
        AdNetworkInitializer.access$37400(this.owner, ExecutorHolder.getInstance().getExecutor());
        AdNetworkInitializer.access$47500(this.owner, this.context, CheckRegistry.getNames(), this.runnable);
        ExecutorHolder.getInstance().execute(new AdNetworkInitializer$11$5(this));
    }
}
