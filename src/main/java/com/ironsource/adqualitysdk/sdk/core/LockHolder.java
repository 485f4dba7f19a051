package com.ironsource.adqualitysdk.sdk.core;

public final class LockHolder {
    public static final Object lock = new Object();
    public static int sharedValue;
}
