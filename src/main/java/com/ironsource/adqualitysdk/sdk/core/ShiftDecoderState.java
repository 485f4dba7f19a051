/*
 * A global static index and a lock object shared by all callers.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class ShiftDecoderState {
    public static int index;
    public static final Object LOCK = new Object();
}
