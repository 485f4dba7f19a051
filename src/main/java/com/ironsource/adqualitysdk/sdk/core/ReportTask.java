/*
 * Reports a failed load to the listener on the main thread. It passes the entry and a message
 * ending in the entry's metadata code, or -1 when there is no entry. Its decodeString turns an int
 * array into chars with a 16-round Feistel network keyed by the static keys table.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;

final class ReportTask extends Task {

    private EntryListener callback;
    private CacheEntry result;

    ReportTask(CacheEntry result, EntryListener callback){
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {
        // getMetadata() is only called on a non-null result, so the null entry sent by LoadTask
        // yields code -1.
        callback.onEntryFailed(
                this.result,
                decodeString(new int[] {}, 68 - TextUtils.indexOf("", '0', 0)).intern()
                        + (result == null ? -1 : result.getMetadata().getCode())
        );
    }

    // Feistel-style block decoding of an obfuscated string
    private static String decodeString(int[] data, final int SIZE) {
        // An empty array gives an empty string. Otherwise data needs an even length, since each
        // block reads two ints, and SIZE can be at most twice that length.
        if (data.length == 0) return "";
        synchronized (BlockCipher.lock) {
            char[] chunk = new char[4];
            char[] result = new char[data.length << 1];
            // The keys are cloned so the reversals below never reorder the static table. At least
            // 18 keys are needed, because the final mix reads index 17.
            int[] localKeys = keys.clone();
            BlockCipher.blockIndex = 0;
            while (BlockCipher.blockIndex < data.length) {
                // Each pair of ints is one 64-bit block. Each int's upper and lower 16 bits become
                // separate chars, which are then rejoined into two 32-bit halves.
                chunk[0] = (char)(data[BlockCipher.blockIndex] >> 16);
                chunk[1] = (char)(data[BlockCipher.blockIndex]);
                chunk[2] = (char)(data[BlockCipher.blockIndex + 1] >> 16);
                chunk[3] = (char)(data[BlockCipher.blockIndex + 1]);
                BlockCipher.leftHalf = (chunk[0] << 16) + chunk[1];
                BlockCipher.rightHalf = (chunk[2] << 16) + chunk[3];
                // Reversing before and after each block leaves localKeys in their original order
                // for the next block, while the rounds use them reversed.
                BlockCipher.reverseArray(localKeys);
                for (int round = 0; round < 16; round++) {
                    BlockCipher.leftHalf ^= localKeys[round];
                    BlockCipher.rightHalf ^= BlockCipher.mixWord(BlockCipher.leftHalf);
                    int temp = BlockCipher.leftHalf;
                    BlockCipher.leftHalf = BlockCipher.rightHalf;
                    BlockCipher.rightHalf = temp;
                }
                // Undoes the swap made in the last round, before the final key mix.
                int swap = BlockCipher.leftHalf;
                BlockCipher.leftHalf  = BlockCipher.rightHalf;
                BlockCipher.rightHalf = swap;
                BlockCipher.rightHalf ^= localKeys[16];
                BlockCipher.leftHalf  ^= localKeys[17];
                chunk[0] = (char)(BlockCipher.leftHalf  >>> 16);
                chunk[1] = (char)(BlockCipher.leftHalf);
                chunk[2] = (char)(BlockCipher.rightHalf >>> 16);
                chunk[3] = (char)(BlockCipher.rightHalf);
                BlockCipher.reverseArray(localKeys);
                // blockIndex rises by 2 per block and is doubled here, so block 0 fills chars 0 to
                // 3 and the block at index 2 fills chars 4 to 7. Four ints therefore give eight
                // chars.
                result[BlockCipher.blockIndex << 1]       = chunk[0];
                result[(BlockCipher.blockIndex << 1) + 1] = chunk[1];
                result[(BlockCipher.blockIndex << 1) + 2] = chunk[2];
                result[(BlockCipher.blockIndex << 1) + 3] = chunk[3];
                BlockCipher.blockIndex += 2;
            }
            return new String(result, 0, SIZE);
        }
    }
    private static int[] keys = new int[] {};
}
