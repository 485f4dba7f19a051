/*
 * Shared static scratch fields for rows, columns, an index and two chars, with a lock for callers.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class GridCipher {
    public static int firstRow;
    public static int firstCol;
    public static int secondRow;
    public static int secondCol;
    public static int index;
    public static char first;
    public static char second;
    public static final Object lock = new Object();
}
