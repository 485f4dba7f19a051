/*
 * Posted with each stored event; when it runs, it asks EventManager to schedule a flush for the
 * listener's manager.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class FlushRunnable extends Task {

    private GeneratedEventListener outer;

    FlushRunnable(GeneratedEventListener generatedEventListener) {
        this.outer = generatedEventListener;
    }

    @Override
    public final void run() {
        EventManager.scheduleFlush(this.outer.manager);
    }
}
