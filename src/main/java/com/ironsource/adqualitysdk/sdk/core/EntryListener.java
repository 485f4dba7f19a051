/*
 * Callback for a cache entry that either loaded or failed with a message.
 */
package com.ironsource.adqualitysdk.sdk.core;

public interface EntryListener {
	void onEntryLoaded(CacheEntry entry);

	void onEntryFailed(CacheEntry entry, String message);
}
