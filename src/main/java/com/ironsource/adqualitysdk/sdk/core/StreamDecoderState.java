/*
 * A single shared lock object, the same instance for every caller.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class StreamDecoderState {
    public static final Object lock = new Object();
}
