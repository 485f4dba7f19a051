package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;

final class LogSettings$4 extends Task {
    private static int resultIndex;
    private static int stepCounter = 1;
    private static int[] keyWords = {};
    final LogSettings outer;
    final boolean hasSource;
    final String source;
    final boolean autoStart;

    LogSettings$4(LogSettings owner, boolean z, String s, boolean z1) {
        super();
        outer = owner;
        hasSource = z;
        source = s;
        autoStart = z1;
    }

    @Override
    public final void run() {
        LogSettings.getSecureStorage(outer)
                .getStringAsync(decipherTea(new int[]{}, 14 - TextUtils.indexOf("", "", 0, 0)).intern(),
                new LogSettings$4$1(this));
        int next = stepCounter + 123;
        resultIndex = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string constant with a 16-round Feistel cipher.
    private static String decipherTea(int[] data, int length) {
        if (data.length == 0) return "";
        String s;
        synchronized (BlockCipher.lock) {
            char[] chunk = new char[4];
            char[] output = new char[data.length << 1];
            int[] roundKeys = (int[]) keyWords.clone();
            BlockCipher.blockIndex = 0;
            while (BlockCipher.blockIndex < data.length) {
                chunk[0] = (char) (data[BlockCipher.blockIndex] >> 16);
                chunk[1] = (char) data[BlockCipher.blockIndex];
                chunk[2] = (char) (data[BlockCipher.blockIndex + 1] >> 16);
                chunk[3] = (char) data[BlockCipher.blockIndex + 1];
                BlockCipher.leftHalf = (chunk[0] << 16) + chunk[1];
                BlockCipher.rightHalf = (chunk[2] << 16) + chunk[3];
                BlockCipher.reverseArray(roundKeys);
                for (int round = 0; round < 16; round++) {
                    BlockCipher.rightHalf = BlockCipher.mixWord(BlockCipher.leftHalf ^= roundKeys[round])
                            ^ BlockCipher.rightHalf;
                    int swap = BlockCipher.leftHalf;
                    BlockCipher.leftHalf = BlockCipher.rightHalf;
                    BlockCipher.rightHalf = swap;
                }
                int tail = BlockCipher.leftHalf;
                BlockCipher.leftHalf = BlockCipher.rightHalf;
                BlockCipher.rightHalf = tail;
                BlockCipher.rightHalf = tail ^ roundKeys[16];
                BlockCipher.leftHalf ^= roundKeys[17];
                int leftCopy = BlockCipher.leftHalf;
                int rightCopy = BlockCipher.rightHalf;
                chunk[0] = (char) (BlockCipher.leftHalf >>> 16);
                chunk[1] = (char) BlockCipher.leftHalf;
                chunk[2] = (char) (BlockCipher.rightHalf >>> 16);
                chunk[3] = (char) BlockCipher.rightHalf;
                BlockCipher.reverseArray(roundKeys);
                output[BlockCipher.blockIndex << 1] = chunk[0];
                output[(BlockCipher.blockIndex << 1) + 1] = chunk[1];
                output[(BlockCipher.blockIndex << 1) + 2] = chunk[2];
                output[(BlockCipher.blockIndex << 1) + 3] = chunk[3];
                BlockCipher.blockIndex += 2;
            }
            s = new String(output, 0, length);
        }
        return s;
    }
}
