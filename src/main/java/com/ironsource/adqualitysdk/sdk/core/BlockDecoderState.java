/*
 * A static cursor and a lock for a block decoder to share across calls.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class BlockDecoderState {
    public static int index;
    public static final Object lock = new Object();
}
