/*
 * Passes a loaded entry to the listener's onEntryLoaded. LoadTask posts it to the main thread, so
 * the listener runs there.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class DeliverTask extends Task {

    private EntryListener callback;
    private CacheEntry result;

    DeliverTask(EntryListener listener, CacheEntry entry){
        this.callback = listener;
        this.result = entry;
    }

    @Override
    public final void execute() throws Exception {
        this.callback.onEntryLoaded(this.result);
    }
}
