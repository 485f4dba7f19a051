/*
 * Fetches one resource off the main thread. When the storage's network receiver reports no
 * connection, it registers a ReadyHandler for a later retry and stops. Otherwise it reads the
 * cache entry for the URL, stores a 2xx body under the storage key and then notifies the listener,
 * or posts a failure to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.os.AsyncTask;

/**
 * Loads a resource from the server on a background thread, keeps it in the runner's storage with
 * its time and hands it to the listener; waits for the network when it is not connected.
 * Params: the URL, the Request, its storage key and the ResultListener.
 */
final class ReadyAction extends AsyncTask<Object, Object, Object> {
    final Callback outer;

    ReadyAction(Callback callback) {
        this.outer = callback;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        String url = (String) params[0];
        Request request = (Request) params[1];
        String storageKey = (String) params[2];
        ResultListener listener = (ResultListener) params[3];
        NetworkChangeReceiver receiver = outer.runner.settings.getStorage();
        // Nothing is loaded or reported here while offline; the ReadyHandler holds the request and
        // listener for the retry.
        if (!receiver.isConnected()) {
            receiver.addListener(new ReadyHandler(this, request, listener));
            return null;
        }
        CacheEntry entry = CacheEntryUtils.fromJson(null, url);
        // A missing entry maps to -1, so it takes the failure branch with a "no answer" message;
        // any code outside 200–299, such as 304, fails too.
        int code = entry == null ? -1 : entry.getMetadata().getCode();
        if (code >= 200 && code <= 299) {
            String value = entry.getData();
            // The listener is called only through putAndNotify's callback, not directly from this
            // method.
            outer.runner.storage.putAndNotify(storageKey, value, () -> listener.onSuccess(value));
        } else {
            TaskRunner.runOnMainThread(new FailureNotifier(listener, url,
                    entry == null ? "no answer: " + url : CacheEntryUtils.describe(entry)));
        }
        return null;
    }
}
