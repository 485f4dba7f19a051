/*
 * Static int, char and byte slots with a lock object for users to hold while touching them.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class DecoderState {
    public static int count;
    public static int index;
    public static int position;
    public static char current;
    public static char previous;
    public static byte mask;
    public static final Object lock = new Object();
}
