/*
 * Only mutable static fields (row, column, index and char slots) plus a final lock object that
 * users synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class CharCipherState {
    public static int col1;
    public static int col2;
    public static int colA;
    public static int colB;
    public static int index;
    public static int row1;
    public static int row2;
    public static int rowA;
    public static int rowB;
    public static char first;
    public static char second;
    public static char mm;
    public static char nn;
    public static final Object lock = new Object();
}
