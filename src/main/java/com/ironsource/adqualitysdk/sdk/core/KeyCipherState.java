/*
 * Static index and char slots shared by all callers, guarded by LOCK.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class KeyCipherState {
    public static int index;
    public static char value;
    public static final Object LOCK = new Object();
}
