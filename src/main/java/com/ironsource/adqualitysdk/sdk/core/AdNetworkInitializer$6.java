package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;

final
class AdNetworkInitializer$6
        extends Task
{
    private AdNetworkInitializer owner;
    private Context context;
    private String appKey;
    private TrackerConfig tracker;
    private String label;
    private String name;
    private AdNetworkInfo networkInfo;
    private Runnable runnable;

    AdNetworkInitializer$6(AdNetworkInitializer owner, Context context, String appKey, TrackerConfig tracker, String label, String name, AdNetworkInfo networkInfo, Runnable runnable)
    {
        this.owner = owner;
        this.context = context;
        this.appKey = appKey;
        this.tracker = tracker;
        this.label = label;
        this.name = name;
        this.networkInfo = networkInfo;
        this.runnable = runnable;
    }

    @Override
    public final void run()
    {
        TrackerManager tracker = AdNetworkInitializer.access$35200(this.owner, this.context, this.appKey, this.tracker);
        AdNetworkInitializer.access$48300(this.owner, this.context, this.label, this.name, this.networkInfo, tracker, true, this.tracker, this.runnable);
    }
}
