/*
 * Static int and char slots plus one lock object, which LOCK and lock both name.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class CipherState {
    public static int index;
    public static char current;
    public static char temp;
    public static char value;
    public static final Object lock = new Object();
    public static final Object LOCK = lock;
}
