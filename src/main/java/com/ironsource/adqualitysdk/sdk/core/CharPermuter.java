/*
 * Holds a shared lock and static scratch fields that string decoders in this package use, plus a
 * character reordering helper; prepare, transform, expand and unpack return their input array
 * unchanged.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class CharPermuter {

    public static final Object lock = new Object();

    /**
     * Characters whose seed bit at their index equals cipher fill slots 0 to 3, and the rest fill
     * from slot 4, spilling back to the front once the tail is full, e.g. "abcdef" with seed 0 and
     * cipher 1 becomes "cdefab".
     */
    public static char[] permute(long seed, char[] inputData, int cipher) {
        char[] data = new char[inputData.length];
        int left = 0;
        int right = 4;
        for (int i = 0; i < inputData.length; i++) {
            if (((seed >>> i & 1) == cipher) && left < 4) {
                data[left] = inputData[i];
                left++;
            } else if (right >= inputData.length) {
                data[left] = inputData[i];
                left++;
            } else {
                data[right] = inputData[i];
                right++;
            }
        }
        return data;
    }

    public static int j1;
    public static int j2;
    public static int first;
    public static int second;
    public static int index;
    public static int offset;
    public static int position;
    public static int step;
    public static int key;

    public static char[] prepare(long seed, char[] inputData, int cipher) {
        return inputData;
    }

    public static char[] transform(long seed, char[] inputData, int cipher) {
        return inputData;
    }

    public static char[] expand(long seed, char[] inputData, int cipher) {
        return inputData;
    }

    public static char[] unpack(long seed, char[] inputData, int cipher) {
        return inputData;
    }
}
