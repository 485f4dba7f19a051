/*
 * Holds one shared static final object that code can synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class StringTableLock {
    public static final Object stringTable = new Object();
}
