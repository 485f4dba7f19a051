/*
 * A static cursor and a lock for a bit-level decoder to share across calls.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class BitCipherState {
    public static int index;
    public static final Object lock = new Object();
}
