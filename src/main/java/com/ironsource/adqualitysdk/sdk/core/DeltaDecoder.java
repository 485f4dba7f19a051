/*
 * Static int, char and byte slots with no behaviour of their own, plus a lock object to
 * synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class DeltaDecoder {
    public static int count;
    public static int index;
    public static int sharedInt2;
    public static int sharedIntB;
    public static char current;
    public static char previous;
    public static char sharedCharA;
    public static char sharedCharB;
    public static byte mask;
    public static byte sharedByte;
    public static final Object lock = new Object();
}
