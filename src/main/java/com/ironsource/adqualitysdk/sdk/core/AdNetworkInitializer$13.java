package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;

final
class AdNetworkInitializer$13
        extends Task
{
    final AdNetworkInitializer owner;
    final Context context;
    final Runnable runnable;

    AdNetworkInitializer$13(AdNetworkInitializer owner, Context context, Runnable runnable)
    {
        this.owner = owner;
        this.context = context;
        this.runnable = runnable;
    }

    @Override
    public final void run()
    {
        AdNetworkInfo networkInfo = CheckRegistry.newDefaultCheck();
        String alias = CheckRegistry.getAlias();
        String lowerAlias = alias.toLowerCase();
        AdNetworkInitializer.access$48200(this.owner).addUnit(lowerAlias);
        TaskRunner.postToWorkerThread(new AdNetworkInitializer$13$1(this, lowerAlias, alias, networkInfo));
    }
}
