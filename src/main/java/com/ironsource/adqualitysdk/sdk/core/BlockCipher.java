/*
 * Holds the shared state and helpers for the block decode in ScriptCallHandler: a lock object that
 * callers synchronize on, static half-word and index fields they read and write during a decode,
 * an in-place array reversal used to flip round-key order, and the round function built from
 * SBoxTables lookups. These static fields have no guarding of their own, so each decode must hold
 * lock for its full run.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class BlockCipher {
    public static final Object lock = new Object();
    public static int leftHalf;
    public static int rightHalf;
    public static int blockIndex;

    /**
     * Swaps element i with its mirror for each i below length/2, so an odd middle element stays
     * put; for example {1,2,3} becomes {3,2,1}, and a second call restores the order.
     */
    public static void reverseArray(int[] arr) {
        int midPoint = arr.length / 2;
        for (int i = 0; i < midPoint; i++) {
            int temp = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = temp;
        }
    }

    // Round function: combines the four S-box lookups for each byte of the input.
    public static int mixWord(int input) {
        SBoxTables tables = SBoxTables.instance;
        // The input's bytes, from high to low, index boxes[0] to boxes[3] in turn, and the
        // additions wrap in 32-bit int arithmetic.
        return ((((tables.boxes[0][input >>> 24] + tables.boxes[1][(input >>> 16) & 0xff]) ^ tables.boxes[2][(input >>> 8) & 0xff]) + tables.boxes[3][input & 0xff]));
    }
    public static int left;
    public static int right;
    public static int index;
    public static int position;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
    public static char first;
    public static char second;
    public static char current;
    public static char temp;
}
