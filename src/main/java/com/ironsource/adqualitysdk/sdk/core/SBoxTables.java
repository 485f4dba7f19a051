/*
 * Single shared holder of four 256-entry int tables, all zero when created.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class SBoxTables {
    public static final SBoxTables instance = new SBoxTables();
    public final int[][] boxes = new int[4][256];
}
