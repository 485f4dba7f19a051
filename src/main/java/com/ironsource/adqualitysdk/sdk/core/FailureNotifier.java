/*
 * Wraps a failure message as a task, so that running the task later hands that message to the
 * stored listener's failure method.
 */
package com.ironsource.adqualitysdk.sdk.core;

/***************************************
 * Task that reports a failure message to the listener.
 ***************************************/

final class FailureNotifier extends Task {
    private ResultListener callback;
    private String message;

    FailureNotifier(ResultListener callback, String unused, String message) {
        super();
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void execute() {
        // The callback must not be null at run time, or this throws a NullPointerException.
        callback.onFailure(message);
    }
}
