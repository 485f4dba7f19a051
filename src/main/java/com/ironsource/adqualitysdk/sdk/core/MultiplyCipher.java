/*
 * Static index and char state shared by callers, with lock guarding their use.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class MultiplyCipher {
    public static int index;
    public static char state;
    public static final Object lock = new Object();
}
