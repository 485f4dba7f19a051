/*
 * Holds one pending load request until the network receiver reports a connection, then restarts
 * that request through the loader that created its LoadTask.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class CompletionCallback implements CompletionListener {

    private LoadTask outer;
    private EntryListener listener;
    private DataLoader.ResultSource source;

    CompletionCallback(
            LoadTask outer,
            EntryListener listener,
            DataLoader.ResultSource source)
    {
        this.outer = outer;
        this.listener = listener;
        this.source = source;
    }

    @Override
    public final void onNetworkConnected() {
        outer.loader.storage.removeListener(this);
        outer.loader.execute(this.listener, this.source);
    }
}
