/*
 * A main-thread task that hands a transport failure's entry and message, unchanged, to the final
 * EntryListener reached through the callback's parent.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class RetryResponseTask extends Task {

    private CacheEntry entry;

    private String message;
    private ResponseCallback outer;

    RetryResponseTask(ResponseCallback responseCallback, CacheEntry cacheEntry, String str) {
        this.outer = responseCallback;
        this.entry = cacheEntry;
        this.message = str;
    }

    @Override
    public final void run() {
        this.outer.parent.listener.onEntryFailed(this.entry, this.message);
    }
}
