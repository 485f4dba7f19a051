package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds events on the worker thread: numbers them within the session, adds the device, app and
 * settings data, and hands each one to its callback on the main thread.
 */
public final class EventTracker {
    private static final String LAST_ID_KEY = "lastEventId";

    private final DeviceInfoCollector collector;
    private final SecureStorage storage;
    private int lastId;

    public interface EventCallback {
        void onEventGenerated(JSONObject event);
    }

    public EventTracker(Context context, StringHolder settings, SecureStorage storage) {
        this.collector = new DeviceInfoCollector(context, settings);
        this.storage = storage;
        String stored = storage.getString(LAST_ID_KEY);
        this.lastId = stored == null ? 0 : Integer.parseInt(stored);
    }

    /**
     * Builds the event of that name from its data and extra data.
     */
    void track(String name, JSONObject data, JSONObject extra, boolean shouldBufferEvent, EventCallback callback) {
        TaskRunner.postToWorkerThread(new EventTracker$1(this, name, data, extra, shouldBufferEvent, callback));
    }

    /**
     * Builds the envelope that carries a batch of stored events.
     */
    void trackBatch(boolean shouldBufferEvent, JSONArray batch, EventCallback callback) {
        TaskRunner.postToWorkerThread(new EventTracker$3(this, shouldBufferEvent, batch, callback));
    }

    final synchronized void resetSession() {
        lastId = 0;
    }

    final synchronized int nextId() {
        return ++lastId;
    }

    /**
     * Keeps the last event id, so that numbering goes on after a restart.
     */
    final synchronized void flushQueue() {
        storage.put(LAST_ID_KEY, Integer.toString(lastId));
    }

    final JSONObject buildEventData(JSONObject data, boolean shouldBufferEvent, boolean withDeviceData,
            boolean sessionEvent) throws JSONException {
        return collector.collectDeviceInfo(data, shouldBufferEvent, withDeviceData, sessionEvent);
    }
}
