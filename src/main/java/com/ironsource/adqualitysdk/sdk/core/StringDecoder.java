/*
 * Static counters, character slots and a mask shared by all callers, plus one lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class StringDecoder {
    public static int counter;
    public static int index;
    public static int position;
    public static char current;
    public static char previous;
    public static byte mask;
    public static final Object lock = new Object();
    /**
     * Same object as lock, so synchronising on either one blocks the other.
     */
    public static final Object LOCK = lock;
}
