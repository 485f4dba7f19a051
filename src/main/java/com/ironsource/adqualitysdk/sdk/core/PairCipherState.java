/*
 * Static scratch fields for a pair-based cipher routine: row and column indices, quotients,
 * remainders and char pairs, plus a lock. Because every field is static, two routines running
 * without the lock would overwrite each other's positions mid-step.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class PairCipherState {
    public static int col1;
    public static int col2;
    public static int colA;
    public static int colB;
    public static int firstCol;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static int quotientA;
    public static int quotientB;
    public static int remainderA;
    public static int remainderB;
    public static int row1;
    public static int row2;
    public static int rowA;
    public static int rowB;
    public static int secondCol;
    public static int secondColumn;
    public static int secondRow;
    public static char charA;
    public static char charB;
    public static char first;
    public static char second;
    public static final Object lock = new Object();
}
