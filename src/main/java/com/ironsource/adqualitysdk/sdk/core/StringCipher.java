/*
 * Static index and character slots shared by all callers, plus a lock object.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class StringCipher {
    public static int index;
    public static char current;
    public static final Object lock = new Object();
}
