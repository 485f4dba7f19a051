/*
 * Static slots for two row and column pairs, two chars and an index, plus a lock object.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class DigraphCipherState {
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
    public static int index;
    public static char first;
    public static char second;
    public static final Object lock = new Object();
}
