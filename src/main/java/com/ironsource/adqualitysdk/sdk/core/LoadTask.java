/*
 * Runs one load request off the main thread. It checks connectivity on the loader's shared
 * receiver, builds the entry from the result source, and posts the outcome to the main thread.
 * With no connection, it instead parks the request on that receiver as a CompletionCallback, which
 * later restarts it through DataLoader.execute with a new task.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.os.AsyncTask;
import android.view.Gravity;
import android.view.ViewConfiguration;

final class LoadTask extends AsyncTask<Object, Object, Object> {

    final DataLoader loader;

    LoadTask(DataLoader loadRunner){
        this.loader = loadRunner;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        this.fetchAndDeliver((EntryListener) params[0], (DataLoader.ResultSource) params[1]);
        return null;
    }

    private void fetchAndDeliver(EntryListener listener, DataLoader.ResultSource source) {
        // Not ready yet: retry once the receiver calls back
        if (!loader.storage.isConnected()) {
            // Nothing is posted here. The listener only hears back after a later connection
            // triggers a retry.
            enqueue(listener, source);
            return;
        }
        try {
            CacheEntry entry = source.get();
            if (entry != null) {
                String description = CacheEntryUtils.describe(entry);
                AdQualityLogger.logDebugPlain(DataLoader.logTag,
                        decodeString("", Gravity.getAbsoluteGravity(0, 0) + 47563).intern() + description);
                // A non-null entry is logged with its description and then delivered on the main
                // thread through DeliverTask.
                TaskRunner.runOnMainThread(new DeliverTask(listener, entry));
            } else {
                // A null entry is reported as a failure, and ReportTask then uses -1 as its code.
                TaskRunner.runOnMainThread(new ReportTask(entry, listener));
            }
        } catch (Exception e) {
            // Unlike the other outcomes, an exception from get() is reported directly on this
            // background thread, with the exception message appended.
            listener.onEntryFailed(null,
                    decodeString("", 8951 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern()
                            + e.getLocalizedMessage());
        }
    }
    private void enqueue(EntryListener listener, DataLoader.ResultSource source) {
        CompletionListener completionListener = new CompletionCallback(this, listener, source);
        loader.storage.addListener(completionListener);
    }

    // Obfuscated string decoding: XOR with position-dependent key and a fixed seed
    private static String decodeString(String value, int key) {
        // Each char is XORed with its index times key and with the seed. The cast to char keeps
        // only the low 16 bits, so index 0 is XORed with the seed alone.
        if (value.isEmpty()) return "";
        char[] chars = value != null ? value.toCharArray() : null;
        // The loop index and the key are shared static fields, which is why the lock is needed.
        synchronized (SharedState.LOCK) {
            SharedState.sequence = key;
            char[] result = new char[chars.length];
            SharedState.generation = 0;
            while (SharedState.generation < chars.length) {
                result[SharedState.generation] = (char)(
                        (int)chars[SharedState.generation]
                                ^ (SharedState.generation * SharedState.sequence)
                                ^ seed);
                SharedState.generation++;
            }
            return new String(result);
        }
    }
    private static long seed = 5536721987036119279L;
}
