/*
 * Static integer fields and two static Object instances, lock and message, in a class with no
 * methods.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class LockHolder {
    public static final Object lock = new Object();
    public static int sharedValue;
    public static final Object message = new Object();
    public static int first;
    public static int firstChar;
    public static int index;
    public static int inCipherLen;
}
