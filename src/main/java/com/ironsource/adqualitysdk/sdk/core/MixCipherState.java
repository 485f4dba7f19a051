/*
 * Static index and char value shared by callers, with lock guarding their use.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class MixCipherState {
    public static int index;
    public static char value;
    public static final Object lock = new Object();
}
