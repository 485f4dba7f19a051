/*
 * Groups mutable static int counters with one final lock object that callers can synchronize on
 * while updating them.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class DecodeCounters {
    public static int position;
    public static int previous;
    public static int current;
    public static final Object lock = new Object();
    public static int index;
    public static int rotation;
}
