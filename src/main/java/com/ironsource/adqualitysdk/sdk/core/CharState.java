/*
 * Static char, int and byte fields plus one lock object, in a holder class with no methods.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class CharState {
    public static int sharedInt;
    public static char sharedCharA;
    public static char sharedCharB;
    public static byte sharedByte;
    public static int sharedIntB;
    public static final Object lock = new Object();
}
