/*
 * Holds a single static monitor object that callers can synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class PairDecoderState {
    public static final Object lock = new Object();
}
