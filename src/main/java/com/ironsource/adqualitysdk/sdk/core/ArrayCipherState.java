/*
 * Lock and loop cursor for ForegroundEventDispatcher's array decoder; LOCK is the same object as
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class ArrayCipherState {
    public static int index;
    public static int array_len_2;
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
}
