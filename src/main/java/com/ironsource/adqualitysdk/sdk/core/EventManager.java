/*
 * Each tracked event goes to EventTracker with a GeneratedEventListener, and the helper objects
 * built with this manager reach its private steps through the static package methods. Uploading
 * runs as a chain: start or scheduleFlush asks the store for its count, and a ScheduleCallback
 * chooses when to flush. flush reads up to ten records, upload sends them as one JSON array, and
 * the UploadListener at the end restarts or delays the chain. The instance monitor guards two
 * flags: started gates all scheduling, and flushing allows one batch in flight. The constructor
 * replaces the process's default uncaught exception handler and keeps the old one for
 * CrashHandler.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The event pipeline: builds each event, keeps it in the EventStore, and once started uploads the
 * stored events in batches to the server, deleting them after a 2xx answer and trying again later
 * otherwise. A 403 answer runs the done callbacks (the SDK syncs again). It also installs the
 * crash handler that flushes the events before the previous handler gets the crash.
 */
public final class EventManager {
    private static final String EVENTS_PATH = "events";
    private static final String EVENT_PREFIX = "event.";
    private static final String USER_ID_KEY = "userId";
    /**
     * Upper bound on records per upload and the count at which isBatchFull reports a full store,
     * e.g. 9 stored is not full, 10 is.
     */
    private static final int BATCH_SIZE = 10;
    private static final long FLUSH_INTERVAL_MS = 30000L;

    private final SdkConstants constants;
    private final DataLoader loader;
    private final EventStore store;
    private final EventTracker tracker;
    private final TrackingLabels labels = new TrackingLabels();
    /**
     * Bound to the main looper, so delayed retries run on the main thread whichever thread posted
     * them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Recorder recorder = new Recorder();
    private final List<SecureStorage.DoneCallback> doneCallbacks = new ArrayList<>();
    private final Thread.UncaughtExceptionHandler previousHandler;
    private final String userId;
    private boolean started;
    private boolean flushing;

    public EventManager(Context context, StringHolder settings, SdkConstants sdkConstants, boolean hasActivity,
            String appId) {
        constants = sdkConstants;
        loader = new DataLoader(context);
        SecureStorage storage = new SecureStorage(context, sdkConstants.getStorageKey(), "");
        store = new EventStore(appId, EVENT_PREFIX, storage);
        tracker = new EventTracker(context, settings, storage);
        String id = storage.getString(USER_ID_KEY);
        // The id is made once and kept in storage, so later instances read the same one.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            storage.put(USER_ID_KEY, id);
        }
        userId = id;
        // Read before installing, otherwise it would hold the new CrashHandler rather than the
        // handler that was there.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Each EventManager built installs another CrashHandler around whatever handler was
        // current.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }

    public void trackEvent(String name, JSONObject data) {
        tracker.track(name, data, null, true, new GeneratedEventListener(this));
    }

    public void send(String name, JSONObject data) {
        trackEvent(name, data);
    }

    /**
     * Starts uploading: what is stored now, then whenever enough events are stored or the interval has passed.
     */
    public void start() {
        synchronized (this) {
            // Set before fetchCount, so scheduling that checks isStarted from here on goes ahead.
            started = true;
        }
        store.fetchCount(new ScheduleCallback(this, true));
    }

    /**
     * Stops the timed uploads and uploads what is stored.
     */
    public void shutdown() {
        synchronized (this) {
            started = false;
        }
        // With a null token this removes every pending retry and any other callback on this
        // handler.
        handler.removeCallbacksAndMessages(null);
        // flush does not check started, so the stored events still get one upload after stopping.
        flush();
    }

    public String getUserId() {
        return userId;
    }

    public void addListener(EventListener listener) {
        recorder.listeners.add(listener);
    }

    public synchronized void addDoneCallback(SecureStorage.DoneCallback callback) {
        doneCallbacks.add(callback);
    }

    private synchronized boolean isStarted() {
        return started;
    }

    private void scheduleFlush() {
        if (isStarted()) {
            store.fetchCount(new ScheduleCallback(this, false));
        }
    }

    private void retryLater() {
        if (isStarted()) {
            // Clearing first keeps at most one delayed retry pending.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new RetryTask(new ScheduleCallback(this, false)), FLUSH_INTERVAL_MS);
        }
    }

    private void flush() {
        synchronized (this) {
            // A second call while a batch is in flight returns at once; flushDone clears the flag.
            if (flushing) {
                return;
            }
            flushing = true;
        }
        store.fetchItems(BATCH_SIZE, this::upload);
    }

    private void upload(List<JsonRecord> records) {
        if (records.isEmpty()) {
            flushDone();
            return;
        }
        JSONArray batch = new JSONArray();
        for (JsonRecord record : records) {
            batch.put(record.getData());
        }
        // The records travel with the batch so the response handling knows which stored items this
        // upload covered.
        tracker.trackBatch(false, batch, new ResponseEventListener(this, batch, records, new UploadListener()));
    }

    private synchronized void flushDone() {
        flushing = false;
    }

    static Thread.UncaughtExceptionHandler getPreviousHandler(EventManager manager) {
        return manager.previousHandler;
    }

    static Recorder getRecorder(EventManager manager) {
        return manager.recorder;
    }

    static void storeEvent(EventManager manager, JSONObject event, Runnable stored) {
        manager.store.send(EventStore.fromJson(event), stored);
    }

    static void scheduleFlush(EventManager manager) {
        manager.scheduleFlush();
    }

    static Handler getHandler(EventManager manager) {
        return manager.handler;
    }

    static boolean isBatchFull(EventManager manager, int count) {
        return count >= BATCH_SIZE;
    }

    static long getFlushInterval(EventManager manager) {
        return FLUSH_INTERVAL_MS;
    }

    static void flush(EventManager manager) {
        manager.flush();
    }

    /**
     * Clearing flushing before retryLater lets the later retry start a new flush.
     */
    static void flushFailed(EventManager manager) {
        manager.flushDone();
        manager.retryLater();
    }

    static DataLoader getLoader(EventManager manager) {
        return manager.loader;
    }

    static TrackingLabels getLabels(EventManager manager) {
        return manager.labels;
    }

    static String getEventsPath(EventManager manager) {
        // Concatenated with no separator: a session key "a/" gives "a/events".
        return manager.constants.getSessionKey() + EVENTS_PATH;
    }

    static EventStore getStore(EventManager manager) {
        return manager.store;
    }

    static List<SecureStorage.DoneCallback> getDoneCallbacks(EventManager manager) {
        return manager.doneCallbacks;
    }

    /**
     * Hands each event to the listeners added with addListener, on the main thread.
     */
    static final class Recorder {
        /**
         * Copy-on-write, so adding a listener never disturbs an iteration in progress.
         */
        final List<EventListener> listeners = new CopyOnWriteArrayList<>();

        void record(JSONObject event) {
            if (!listeners.isEmpty()) {
                TaskRunner.runOnMainThread(new NotifyListenersTask(listeners, event));
            }
        }
    }

    /**
     * The end of one upload: after a 2xx the next batch goes when due; otherwise the upload is tried again later.
     */
    private final class UploadListener implements EntryListener {
        @Override
        public void onEntryLoaded(CacheEntry entry) {
            // flushDone comes first, otherwise the flush that scheduleFlush may lead to would be
            // refused as already running.
            flushDone();
            scheduleFlush();
        }

        @Override
        public void onEntryFailed(CacheEntry entry, String message) {
            flushDone();
            retryLater();
        }
    }
}
