/*
 * Static integer fields and one lock object, which both lock and LOCK reference, in a holder class
 * with no methods.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class CounterState {
    public static int sharedCount;
    public static int sharedIndex;
    public static final Object lock = new Object();
    public static int length;
    public static int position;
    public static int index;
    public static int first;
    public static int second;
    public static final Object LOCK = lock;
}
