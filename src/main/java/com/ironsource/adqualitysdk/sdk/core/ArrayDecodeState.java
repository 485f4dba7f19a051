/*
 * Three static int cursors and one lock for decoding routines to share.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class ArrayDecodeState {
    public static int counter;
    public static int cursor;
    public static int index;
    public static final Object lock = new Object();
}
