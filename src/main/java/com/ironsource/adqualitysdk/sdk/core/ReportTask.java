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
        callback.onEntryFailed(
                this.result,
                decodeString(new int[] {}, 68 - TextUtils.indexOf("", '0', 0)).intern()
                        + (result == null ? -1 : result.getMetadata().getCode())
        );
    }

    // Feistel-style block decoding of an obfuscated string
    private static String decodeString(int[] data, final int SIZE) {
        synchronized (CipherState.lock) {
            char[] chunk = new char[4];
            char[] result = new char[data.length << 1];
            int[] localKeys = keys.clone();
            CipherState.blockIndex = 0;
            while (CipherState.blockIndex < data.length) {
                chunk[0] = (char)(data[CipherState.blockIndex] >> 16);
                chunk[1] = (char)(data[CipherState.blockIndex]);
                chunk[2] = (char)(data[CipherState.blockIndex + 1] >> 16);
                chunk[3] = (char)(data[CipherState.blockIndex + 1]);
                CipherState.leftHalf = (chunk[0] << 16) + chunk[1];
                CipherState.rightHalf = (chunk[2] << 16) + chunk[3];
                CipherState.reverseArray(localKeys);
                for (int round = 0; round < 16; round++) {
                    CipherState.leftHalf ^= localKeys[round];
                    CipherState.rightHalf ^= CipherState.mixWord(CipherState.leftHalf);
                    int temp = CipherState.leftHalf;
                    CipherState.leftHalf = CipherState.rightHalf;
                    CipherState.rightHalf = temp;
                }
                int swap = CipherState.leftHalf;
                CipherState.leftHalf  = CipherState.rightHalf;
                CipherState.rightHalf = swap;
                CipherState.rightHalf ^= localKeys[16];
                CipherState.leftHalf  ^= localKeys[17];
                chunk[0] = (char)(CipherState.leftHalf  >>> 16);
                chunk[1] = (char)(CipherState.leftHalf);
                chunk[2] = (char)(CipherState.rightHalf >>> 16);
                chunk[3] = (char)(CipherState.rightHalf);
                CipherState.reverseArray(localKeys);
                result[CipherState.blockIndex << 1]       = chunk[0];
                result[(CipherState.blockIndex << 1) + 1] = chunk[1];
                result[(CipherState.blockIndex << 1) + 2] = chunk[2];
                result[(CipherState.blockIndex << 1) + 3] = chunk[3];
                CipherState.blockIndex += 2;
            }
            return new String(result, 0, SIZE);
        }
    }
    private static int[] keys = new int[] {};
}
