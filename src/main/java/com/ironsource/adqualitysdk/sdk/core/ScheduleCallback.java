/*
 * onCount runs with the current event count. It replaces any pending work on the manager's handler
 * with a single RetryTask, run at once when the batch is full or flushNow is set, and otherwise
 * after the flush interval.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class ScheduleCallback implements EventStore.CountCallback {

    private boolean flushNow;

    final EventManager manager;

    ScheduleCallback(EventManager eventManager, boolean flushNow) {
        this.manager = eventManager;
        this.flushNow = flushNow;
    }

    @Override
    public final void onCount(int count) {
        // Passing null removes every callback and message on that handler, so repeated counts
        // leave only one RetryTask pending.
        EventManager.getHandler(this.manager).removeCallbacksAndMessages(null);
        EventManager.getHandler(this.manager).postDelayed(new RetryTask(this), (EventManager.isBatchFull(this.manager, count) || this.flushNow) ? 0 : EventManager.getFlushInterval(this.manager));
    }
}
