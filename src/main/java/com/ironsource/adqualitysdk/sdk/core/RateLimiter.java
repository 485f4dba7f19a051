/*
 * Keeps one process-wide counter of calls within a sixty-second window. Each getWindow call counts
 * itself and reports the count, the limit of 60 and the window bounds; refusing work is left to
 * the caller.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * Counts the requests of a fixed time window, so that scripts can keep their work under a limit.
 */
public final class RateLimiter {
    private static final long WINDOW_MILLIS = 60000;
    private static final int LIMIT = 60;
    private static final RateLimiter INSTANCE = new RateLimiter();

    private long startTime;
    private int count;

    private RateLimiter() {
    }

    public static RateLimiter getInstance() {
        return INSTANCE;
    }

    /** Counts this request in the current window (a new one starts when it has passed) and returns it. */
    public final synchronized RateLimitWindow getWindow() {
        long now = System.currentTimeMillis();
        // For example, calls at 0 s and at 59 s share a window, and a call at 60 s opens a new one
        // with count 1.
        if (count == 0 || now >= startTime + WINDOW_MILLIS) {
            startTime = now;
            count = 0;
        }
        count++;
        return new RateLimitWindow(count, LIMIT, startTime, startTime + WINDOW_MILLIS);
    }
}
