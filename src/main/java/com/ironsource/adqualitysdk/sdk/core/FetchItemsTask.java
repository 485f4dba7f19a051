/*
 * Lists the store's records by key prefix through store.executor, capped at limit, and parses each
 * stored value into a JsonRecord. Empty results go to the main thread as EmptyItemsDispatch,
 * others as ItemsDispatch carrying the parsed list.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Reads up to a limit of the store's records on the storage thread and hands them
 * to the callback on the main thread.
 */
final class FetchItemsTask extends Task {
    private final EventStore store;
    /**
     * Passed unchanged to getMap as the cap on returned entries.
     */
    private final int limit;
    final EventStore.ListCallback callback;

    FetchItemsTask(EventStore store, int limit, EventStore.ListCallback callback) {
        this.store = store;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {
        // every record is kept under the store's prefix followed by its id
        HashMap<String, String> items = store.executor.getMap(store.withPrefix(""), limit);
        // An empty map gets its own dispatch instead of an ItemsDispatch with an empty list.
        if (items.isEmpty()) {
            TaskRunner.runOnMainThread(new EmptyItemsDispatch(this));
            return;
        }
        List<JsonRecord> records = new ArrayList<>();
        // HashMap values come in no set order, so records are not sorted by id.
        for (String value : items.values()) {
            // A value that is not valid JSON throws here and stops execute, so neither dispatch is
            // posted.
            records.add(JsonRecord.fromStored(new JSONObject(value)));
        }
        TaskRunner.runOnMainThread(new ItemsDispatch(this, records));
    }
}
