/*
 * Wrapper over a local key-value store that adds asynchronous variants and timestamped entries.
 * The async methods post their work to one lazily created background handler thread and hand
 * results to TaskRunner.runOnMainThread. Timestamped writes store the value together with the
 * current calendar time under a derived key, and isExpired later compares that time with a
 * time-to-live.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;

public class SecureStorage {

    /**
     * Shared by every instance; created once under the class lock in getWorkerHandler.
     */
    private static Handler handler;
    private static long key = 5074631566658636885L;
    private LocalStore storage;

    public SecureStorage(Context context, String group, String password) {
        storage = new LocalStore(context, group, password);
    }

    public static synchronized Handler getWorkerHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(decode("", 32213 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
            // The thread is started before its looper is requested, since getLooper needs a
            // running thread.
            thread.start();
            handler = new Handler(thread.getLooper());
        }

        return handler;
    }

    public final int getInt(String key) {
        return storage.getInt(key);
    }

    public final HashMap<String, String> getMap(String key, int limit) {
        return storage.getMap(key, limit);
    }

    public final String getString(String key) {
        return storage.getString(key);
    }

    public final void getStringAsync(final String key, final StringCallback callback) {
        getWorkerHandler().post(new Task() {
            @Override
            public void execute() {
                // The read runs on the worker thread, and only the result is passed back through
                // TaskRunner.runOnMainThread.
                final String value = getString(key);

                TaskRunner.runOnMainThread(new Task() {
                    @Override
                    public void execute() {
                        callback.onValue(value);
                    }
                });
            }
        });
    }

    public final void remove(String key) {
        storage.remove(key);
    }

    public final void put(String key, String value) {
        storage.put(key, value);
    }

    public final void putAsync(final String key, final String value, final DoneCallback callback) {
        getWorkerHandler().post(new Task() {
            @Override
            public void execute() {
                // This writes no timestamp, so isExpired keeps using any timestamp stored earlier
                // for the key, or reports expired if there is none.
                put(key, value);
                notifyDone(callback);
            }
        });
    }

    public final void putWithTimestamp(String key, String value) {
        put(key, value);
        // The value is written first and the timestamp second, as two separate puts; a reader
        // between them sees the new value with the old time.
        put(timestampKey(key), Long.toString(AppUtils.getCalendarTimeMillis()));
    }

    public final void putAndNotify(final String key, final String value, final DoneCallback done) {
        getWorkerHandler().post(new Task() {
            @Override
            public void execute() {
                putWithTimestamp(key, value);
                notifyDone(done);
            }
        });
    }

    /**
     * Expired means there is no timestamp or its age is at least ttl. Example: stored at 1000 ms
     * with now at 1500 gives age 500; ttl 600 returns false, ttl 500 returns true. A non-numeric
     * timestamp makes parseLong throw.
     */
    public final boolean isExpired(String key, long ttl) {
        String timestamp = getString(timestampKey(key));
        if (timestamp == null) {
            return true;
        }
        if (AppUtils.getCalendarTimeMillis() - Long.parseLong(timestamp) < ttl) {
            return false;
        }
        return true;
    }

    public final void checkExpired(final String key, final long ttl, final BooleanCallback callback) {
        getWorkerHandler().post(new Task() {
            @Override
            public void execute() {
                final boolean expired = isExpired(key, ttl);

                TaskRunner.runOnMainThread(new Task() {
                    @Override
                    public void execute() {
                        callback.onResult(expired);
                    }
                });
            }
        });
    }

    /**
     * Appends a fixed decoded suffix, so the timestamp sits in its own entry beside the value.
     */
    private static String timestampKey(String key) {
        return key + decode("", 359 - ExpandableListView.getPackedPositionType(0L)).intern();
    }

    private void notifyDone(DoneCallback callback) {
        // A null callback is allowed and skipped.
        if (callback != null) {
            // Calls the callback on the main thread.
            TaskRunner.runOnMainThread(new Task() {
                @Override
                public void execute() {
                    callback.onDone();
                }
            });
        }
    }

    public interface StringCallback {
        void onValue(String value);
    }

    public interface DoneCallback {
        void onDone();
    }

    public interface BooleanCallback {
        void onResult(boolean result);
    }

    /**
     * XORs each character with its index times i and with key, keeping the low 16 bits when cast
     * to char; at index 0 only key changes the character. The loop index lives in SharedState, so
     * calls are serialized on SharedState.sync.
     */
    private static String decode(String str, int i) {
        if (str.isEmpty()) return "";
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (SharedState.sync) {
            SharedState.sharedInt = i;
            char[] decoded = new char[chars.length];
            for (SharedState.sharedL = 0; SharedState.sharedL < chars.length; SharedState.sharedL++) {
                decoded[SharedState.sharedL] = (char) (int) (chars[SharedState.sharedL] ^ SharedState.sharedL * SharedState.sharedInt ^ key);
            }
            return new String(decoded);
        }
    }
}
