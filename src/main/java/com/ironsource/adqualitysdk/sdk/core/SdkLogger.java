package com.ironsource.adqualitysdk.sdk.core;

import android.view.ViewConfiguration;

public final class SdkLogger {
    // Digraph table used by decode(); the table width is the row/column size.
    private static char cipherWidth = '\u0003';
    // Counters that drive the opaque branch predicates below.
    private static int opaqueState;
    private static int opaqueCounter = 1;
    private static char[] cipherTable = {};

    @SuppressWarnings("unused")
    public static void log(String s, String message) {
        AdQualityLogger.logInfo(decode("", 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29)).intern() + s, message);
        int i = opaqueCounter + 23;
        opaqueState = i % 128;
    }

    @SuppressWarnings("unused")
    public static void logError(String s, String message, Throwable throwable) {
        int i = opaqueState + 115;
        opaqueCounter = i % 128;
        boolean even = i % 2 == 0;
        sendLog(s, message, throwable);
        if (even) {
            int length = ((Object[]) null).length;
        }
        int i2 = opaqueCounter + 23;
        opaqueState = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((SdkLogger) null).superHashCode();
    }

    private static void sendLog(String s, String message, Throwable throwable) {
        ErrorLog.report(decode("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                (byte) (15 - (ViewConfiguration.getScrollBarSize() >> 8))).intern() + s, message,
                Integer.toHexString(message.hashCode()), throwable, null, false);
        int i = opaqueCounter + 109;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            int i1 = 39 / 0;
        }
    }

    // Decodes an obfuscated literal pairwise through the digraph table.
    private static String decode(String s, int i, byte b) {
        if (s.isEmpty()) return "";
        char[] cs = (char[]) (s != null ? s.toCharArray() : s);
        String s1;
        synchronized (BlockCipher.lock) {
            char[] table = cipherTable;
            char c = cipherWidth;
            char[] out = new char[i];
            if (i % 2 != 0) {
                i--;
                out[i] = (char) (cs[i] - b);
            }
            if (i > 1) {
                BlockCipher.index = 0;
                while (BlockCipher.index < i) {
                    BlockCipher.first = cs[BlockCipher.index];
                    BlockCipher.second = cs[BlockCipher.index + 1];
                    if (BlockCipher.first == BlockCipher.second) {
                        out[BlockCipher.index] = (char) (BlockCipher.first - b);
                        out[BlockCipher.index + 1] = (char) (BlockCipher.second - b);
                    } else {
                        BlockCipher.firstRow = BlockCipher.first / c;
                        BlockCipher.firstColumn = BlockCipher.first % c;
                        BlockCipher.secondRow = BlockCipher.second / c;
                        BlockCipher.secondColumn = BlockCipher.second % c;
                        if (BlockCipher.firstColumn == BlockCipher.secondColumn) {
                            BlockCipher.firstRow = (BlockCipher.firstRow + c - 1) % c;
                            BlockCipher.secondRow = (BlockCipher.secondRow + c - 1) % c;
                            int i1 = BlockCipher.firstRow * c + BlockCipher.firstColumn;
                            int i2 = BlockCipher.secondRow * c + BlockCipher.secondColumn;
                            out[BlockCipher.index] = table[i1];
                            out[BlockCipher.index + 1] = table[i2];
                        } else if (BlockCipher.firstRow == BlockCipher.secondRow) {
                            BlockCipher.firstColumn = (BlockCipher.firstColumn + c - 1) % c;
                            BlockCipher.secondColumn = (BlockCipher.secondColumn + c - 1) % c;
                            int i1 = BlockCipher.firstRow * c + BlockCipher.firstColumn;
                            int i2 = BlockCipher.secondRow * c + BlockCipher.secondColumn;
                            out[BlockCipher.index] = table[i1];
                            out[BlockCipher.index + 1] = table[i2];
                        } else {
                            int i1 = BlockCipher.firstRow * c + BlockCipher.secondColumn;
                            int i2 = BlockCipher.secondRow * c + BlockCipher.firstColumn;
                            out[BlockCipher.index] = table[i1];
                            out[BlockCipher.index + 1] = table[i2];
                        }
                    }
                    BlockCipher.index += 2;
                }
            }
            s1 = new String(out);
        }
        return s1;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
