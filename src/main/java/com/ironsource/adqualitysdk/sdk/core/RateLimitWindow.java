/*
 * Holds a count, a limit and start and end times, set only through the four-argument constructor;
 * the no-argument constructor leaves them all zero.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class RateLimitWindow {

    private int count;
    private int limit;
    private long startTime;
    private long endTime;

    public RateLimitWindow() {
    }

    public RateLimitWindow(int count, int limit, long startTime, long endTime) {
        this.count = count;
        this.limit = limit;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

}
