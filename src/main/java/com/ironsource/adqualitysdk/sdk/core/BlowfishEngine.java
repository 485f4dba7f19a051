/*
 * Encrypts or decrypts one 64-bit block, given as two ints, with a Blowfish-style Feistel network:
 * the rounds mix the halves through the four S-boxes keyed by p, then the last two p entries
 * whiten the result.
 */
package com.ironsource.adqualitysdk.sdk.core;

public final class BlowfishEngine {

    public static void processBlock(int left, int right, boolean forward,
                                    int rounds, int[] p, int[][] s, int[] output) {
        // Decryption reverses p in place and restores it afterwards, so p must not be shared with
        // a concurrent call, and p.length must equal rounds + 2.
        if (!forward) {
            reverseArray(p);
        }

        int i = 0;
        while (i < rounds) {
            left ^= p[i];
            int mixed = s[0][(left >>> 24) & 0xFF]
                    + s[1][(left >>> 16) & 0xFF];
            right ^= (s[2][(left >>> 8) & 0xFF] ^ mixed)
                    + s[3][left & 0xFF];

            i++;

            int temp = left;
            left = right;
            right = temp;
        }

        left ^= p[p.length - 2];
        right ^= p[p.length - 1];

        if (!forward) {
            reverseArray(p);
        }

        // The halves are written swapped, which undoes the swap made by the final round.
        output[0] = right;
        output[1] = left;
    }

    private static void reverseArray(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int tmp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = tmp;
        }
    }
}
