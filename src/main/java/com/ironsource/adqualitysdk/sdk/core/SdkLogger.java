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
        ErrorReporter2.report(decode("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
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
        char[] cs = (char[]) (s != null ? s.toCharArray() : s);
        String s1;
        synchronized (CipherState.lock) {
            char[] table = cipherTable;
            char c = cipherWidth;
            char[] out = new char[i];
            if (i % 2 != 0) {
                i--;
                out[i] = (char) (cs[i] - b);
            }
            if (i > 1) {
                CipherState.index = 0;
                while (CipherState.index < i) {
                    CipherState.first = cs[CipherState.index];
                    CipherState.second = cs[CipherState.index + 1];
                    if (CipherState.first == CipherState.second) {
                        out[CipherState.index] = (char) (CipherState.first - b);
                        out[CipherState.index + 1] = (char) (CipherState.second - b);
                    } else {
                        CipherState.firstRow = CipherState.first / c;
                        CipherState.firstColumn = CipherState.first % c;
                        CipherState.secondRow = CipherState.second / c;
                        CipherState.secondColumn = CipherState.second % c;
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = (CipherState.firstRow + c - 1) % c;
                            CipherState.secondRow = (CipherState.secondRow + c - 1) % c;
                            int i1 = CipherState.firstRow * c + CipherState.firstColumn;
                            int i2 = CipherState.secondRow * c + CipherState.secondColumn;
                            out[CipherState.index] = table[i1];
                            out[CipherState.index + 1] = table[i2];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = (CipherState.firstColumn + c - 1) % c;
                            CipherState.secondColumn = (CipherState.secondColumn + c - 1) % c;
                            int i1 = CipherState.firstRow * c + CipherState.firstColumn;
                            int i2 = CipherState.secondRow * c + CipherState.secondColumn;
                            out[CipherState.index] = table[i1];
                            out[CipherState.index + 1] = table[i2];
                        } else {
                            int i1 = CipherState.firstRow * c + CipherState.secondColumn;
                            int i2 = CipherState.secondRow * c + CipherState.firstColumn;
                            out[CipherState.index] = table[i1];
                            out[CipherState.index + 1] = table[i2];
                        }
                    }
                    CipherState.index += 2;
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
