/*
 * Polls isForeground once a second on the main handler while started, and reports each change in
 * the shared background flag to the listener. check reschedules itself until stop clears running.
 * stop cancels the pending check and reports only a return to the foreground.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;

/**
 * Watches, from an activity's pause until its resume or stop, whether the app is still in the
 * foreground (the screen may go off, or another app cover it, with no stop), and tells the listener
 * each change.
 */
abstract class ForegroundMonitor {
    private static final long INTERVAL_MS = 1000;

    final Context context;
    private final ActivityStateListener listener;
    /**
     * One Runnable instance, so that removeCallbacks in stop can cancel exactly the check that was
     * posted.
     */
    private final Runnable check = this::check;
    private boolean running;
    private boolean background;

    ForegroundMonitor(Context context, ActivityStateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** @return whether the app is in the foreground now */
    abstract boolean isForeground();

    /**
     * The running flag keeps repeated starts from posting a second, parallel polling chain.
     */
    final void start() {
        if (!running) {
            running = true;
            TaskRunner.getMainHandler().postDelayed(check, INTERVAL_MS);
        }
    }

    final void stop() {
        running = false;
        TaskRunner.getMainHandler().removeCallbacks(check);
        // Only a return to the foreground is reported on stop; if the app is still in the
        // background, nothing is sent.
        if (background && isForeground()) {
            background = false;
            listener.onForeground();
        }
    }

    private void check() {
        // Ends the chain if a check still runs after stop.
        if (!running) {
            return;
        }
        boolean nowBackground = !isForeground();
        // Only changes are reported: two background readings in a row give one onBackground.
        if (nowBackground != background) {
            background = nowBackground;
            if (nowBackground) {
                listener.onBackground();
            } else {
                listener.onForeground();
            }
        }
        // Reschedules itself, which keeps the one-second polling going until stop.
        TaskRunner.getMainHandler().postDelayed(check, INTERVAL_MS);
    }
}
