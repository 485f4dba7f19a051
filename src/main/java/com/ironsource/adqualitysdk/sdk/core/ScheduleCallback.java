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
        EventManager.access$40300(this.manager).removeCallbacksAndMessages(null);
        EventManager.access$40300(this.manager).postDelayed(new RetryTask(this), (EventManager.access$47500(this.manager, count) || this.flushNow) ? 0 : EventManager.access$44600(this.manager));
    }
}
