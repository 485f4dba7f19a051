/*
 * Represents the script's break: evaluate returns a fresh null-valued Result marked as a break,
 * and toString builds the statement's text by decrypting four ints. decrypt runs a 16-round
 * Feistel network over 64-bit blocks, keyed by an 18-word schedule. It holds BlockCipher's lock
 * because it steps BlockCipher's static fields. The two static counters, flowSeed and flowStep,
 * feed each other on every call, and their parity picks a branch.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.MotionEvent;

/**
 * The script's break statement: evaluates to an empty result flagged as a break.
 *
 */
public final class BreakStatement extends Node {
    /**
     * evaluate derives flowStep from flowSeed, and toString derives flowSeed from flowStep, so
     * calls to the two methods advance one shared sequence.
     */
    private static int flowSeed = 1;
    private static int flowStep;

    /**
     * Each evaluation returns a fresh Result that holds null and has the break flag set.
     * Scope and context are not read.
     */
    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        Result result = new Result(null);
        result.setBreak();
        // For example, flowSeed 1 gives next 90, which is even, so the result is returned directly
        // and flowStep becomes 90.
        int next = flowSeed + 89;
        flowStep = next % 128;
        if (next % 2 != 0) {
            // odd steps dereference null on purpose
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    @Override
    public final String toString() {
        // For example, flowStep 90 gives next 125 and sets flowSeed to 125; only the parity of
        // next chooses which length is passed to decrypt.
        int next = flowStep + 35;
        flowSeed = next % 128;
        // MotionEvent.axisFromString returns -1 for an unknown name, so the odd branch keeps 6 of
        // the 8 decrypted chars.
        return (next % 2 == 0
                ? decrypt(new int[]{-186171729, -620667664, 1519182010, 1207211757}, MotionEvent.axisFromString("") * 2)
                : decrypt(new int[]{-186171729, -620667664, 1519182010, 1207211757}, 5 - MotionEvent.axisFromString("")))
                .intern();
    }

    /**
     * Eighteen words: key[0] to key[15] are used by the rounds, and key[16] and key[17] are
     * applied once after the loop.
     */
    private static int[] keySchedule = {1501216830, 617739302, -1884908575, 460994830, -1804132167, 1378253066,
            -255473339, 1256576839, 1575249250, -1559821467, 270536714, 1901227835, 191809878, -1005275417,
            706542685, 752637233, 421229995, -70290988};

    // Decrypts 64-bit blocks with a 16-round Feistel network keyed by the key schedule.
    private static String decrypt(int[] data, int length) {
        // Empty data returns before the lock is taken.
        if (data.length == 0) return "";
        String decrypted;
        // BlockCipher.index, left and right are static, so the lock keeps concurrent decryptions
        // from overwriting each other's state.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Each int gives two chars, so 4 ints give 8 chars. Data length must be even because a
            // block takes two ints.
            char[] output = new char[data.length << 1];
            // The schedule is cloned so reordering it during decryption never changes the shared
            // array.
            int[] key = keySchedule.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < data.length) {
                // Each int splits into its high and low 16 bits; for example, 0x00010002 gives
                // chars 1 and 2. Two ints then rebuild the 32-bit halves left and right.
                block[0] = (char) (data[BlockCipher.index] >> 16);
                block[1] = (char) data[BlockCipher.index];
                block[2] = (char) (data[BlockCipher.index + 1] >> 16);
                block[3] = (char) data[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                // reverse is applied before and after each block, so every block starts from the
                // same key order.
                BlockCipher.reverseArray(key);
                for (int i = 0; i < 16; i++) {
                    // Each round XORs left with key[i], runs it through mixWord, XORs that into
                    // right, and then swaps the halves.
                    BlockCipher.right = BlockCipher.mixWord(BlockCipher.left ^= key[i])
                            ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // The swap from the last round is undone before whitening with key[16] and
                // key[17].
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ key[16];
                BlockCipher.left ^= key[17];
                // The halves are written back high 16 bits first, in the same order they were
                // read.
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.reverseArray(key);
                output[BlockCipher.index << 1] = block[0];
                output[(BlockCipher.index << 1) + 1] = block[1];
                output[(BlockCipher.index << 1) + 2] = block[2];
                output[(BlockCipher.index << 1) + 3] = block[3];
                // Each block covers two ints, and its output starts at index times 2; for example,
                // the second block (index 2) fills chars 4 to 7.
                BlockCipher.index += 2;
            }
            // Only the first length chars are kept. A negative length or one past 8 throws.
            decrypted = new String(output, 0, length);
        }
        return decrypted;
    }
}
