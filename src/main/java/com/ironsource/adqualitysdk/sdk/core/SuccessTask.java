/*
 * A main-thread task that forwards a successful entry to onEntryLoaded on the final listener,
 * reached through the callback's parent.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class SuccessTask extends Task {

    private CacheEntry entry;
    private ResponseCallback outer;

    SuccessTask(ResponseCallback responseCallback, CacheEntry cacheEntry) {
        this.outer = responseCallback;
        this.entry = cacheEntry;
    }

    @Override
    public final void run() {
        this.outer.parent.listener.onEntryLoaded(this.entry);
    }
}
