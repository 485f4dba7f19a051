package com.ironsource.adqualitysdk.sdk.core;

final class AdNetworkInitializer$1
        extends Task
{
    final Runnable runnable;

    AdNetworkInitializer$1(Runnable paramRunnable)
    {
        this.runnable = paramRunnable;
    }

    // Hops worker -> main -> worker -> main before running the callback.
    @Override
    public final void run()
    {
        TaskRunner.postToWorkerThread(new Task()
        {
            @Override
            public final void run()
            {
                TaskRunner.postToMainThread(new Task()
                {
                    @Override
                    public final void run()
                    {
                        TaskRunner.postToWorkerThread(new Task()
                        {
                            @Override
                            public final void run()
                            {
                                TaskRunner.postToMainThread(runnable);
                            }
                        });
                    }
                });
            }
        });
    }
}
