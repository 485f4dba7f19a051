/*
 * Static cursor and character slots shared by all callers, plus a lock object.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class StreamCipherState {
    public static int index;
    public static char value;
    public static final Object lock = new Object();
}
