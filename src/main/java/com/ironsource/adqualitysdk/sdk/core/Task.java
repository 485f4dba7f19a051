/*
 * Base class for queued work. run wraps execute so that anything execute throws goes to onError
 * instead of the thread. By default onError reports the throwable to ErrorLog under the subclass's
 * class name.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * A unit of work for the SDK's threads: run() calls execute() and hands what it throws to onError().
 */
public abstract class Task implements Runnable {

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable t) {
            // Throwable is caught, so Errors reach onError as well as exceptions.
            onError(t);
        }
    }

    public void execute() throws Exception {
    }

    public void onError(Throwable t) {
        ErrorLog.report(getClass().getName(), "task failed", t, false);
    }
}
