package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;

final class ErrorReportTask extends Task {

    private static boolean useBytes = true;
    private static int branchSeed = 1;
    private static int branchCounter;
    private static int charShift = 144;
    private static boolean useChars = true;
    private static char[] cipherTable = {};

    private ResponseCallback outer;
    private CacheEntry entry;
    private int statusCode;
    private String statusMessage;

    ErrorReportTask(ResponseCallback responseCallback, CacheEntry cacheEntry, int i, String str) {
        this.outer = responseCallback;
        this.entry = cacheEntry;
        this.statusCode = i;
        this.statusMessage = str;
    }

    @Override
    public final void run() {
        this.outer.parent.listener.onEntryFailed(this.entry, new StringBuilder().append(decode(126 - TextUtils.indexOf("", '0', 0), null, null, "").intern()).append(this.statusCode).append(decode(126 - android.os.Process.getGidForName(""), null, null, "").intern()).append(this.statusMessage).toString());
        int step = branchSeed + 93;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            ((ErrorReportTask) null).hashCode();
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string literal by table lookup, reading the codes back to front.
    private static String decode(int offset, String chars, int[] codes, String bytes) {
        try {
            byte[] data = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] input = chars != null ? chars.toCharArray() : null;
            String result;
            synchronized (DecodeState.lock) {
                char[] table = cipherTable;
                int shift = charShift;
                if (useBytes) {
                    char[] output = new char[DecodeState.length = data.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        output[DecodeState.index] = (char) (table[data[DecodeState.length - 1 - DecodeState.index] + offset] - shift);
                        DecodeState.index++;
                    }
                    return new String(output);
                }
                if (useChars) {
                    char[] output = new char[DecodeState.length = input.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        output[DecodeState.index] = (char) (table[input[DecodeState.length - 1 - DecodeState.index] - offset] - shift);
                        DecodeState.index++;
                    }
                    return new String(output);
                }
                char[] output = new char[DecodeState.length = codes.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    output[DecodeState.index] = (char) (table[codes[DecodeState.length - 1 - DecodeState.index] - offset] - shift);
                    DecodeState.index++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
