package com.ironsource.adqualitysdk.sdk.core;

public final class CounterState {
    public static int sharedCount;
    public static int sharedIndex;
    public static final Object lock = new Object();
}
