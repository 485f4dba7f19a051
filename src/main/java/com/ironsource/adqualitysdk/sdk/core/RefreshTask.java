/*
 * Wraps one SecureStorage done-callback so that ResponseCallback can post it to the main thread
 * after a 403 response.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class RefreshTask extends Task {

    private SecureStorage.DoneCallback callback;

    RefreshTask(SecureStorage.DoneCallback doneCallback) {
        this.callback = doneCallback;
    }

    @Override
    public final void run() {
        this.callback.onDone();
    }
}
