/*
 * ResponseCallback posts this task when a response code is outside 200–299. run builds a message
 * from a decoded prefix, the status code, a decoded separator and the status message. It passes
 * that message, with the cache entry, to onEntryFailed on the listener reached through the
 * callback's parent. decode maps codes back to chars by looking each one up in a static table with
 * an offset and subtracting charShift, reading the input from its last element to its first.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;

final class ErrorReportTask extends Task {

    private static boolean useBytes = true;
    private static int branchSeed = 1;
    private static int branchCounter;
    private static int charShift = 144;
    private static boolean useChars = true;
    private static char[] cipherTable = {};

    /**
     * The final listener is reached through outer.parent.listener.
     */
    private ResponseCallback outer;
    private CacheEntry entry;
    /**
     * The code and message come from the entry's metadata, read in ResponseCallback.
     */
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
        // The message has the form prefix + code + separator + message, so code 500 puts the
        // digits 500 between the two decoded pieces.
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
        if (bytes.isEmpty()) return "";
        try {
            // ISO-8859-1 maps each char to exactly one byte. Java bytes are signed, so chars above
            // 127 become negative before the offset is added.
            byte[] data = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] input = chars != null ? chars.toCharArray() : null;
            String result;
            // CounterState.lock guards the static index and length that every decode using
            // CounterState shares.
            synchronized (CounterState.lock) {
                char[] table = cipherTable;
                int shift = charShift;
                // Sources are tried in order: bytes when useBytes is set, chars when useChars is
                // set, otherwise the int codes. Only the first branch chosen runs, and it returns
                // at once.
                if (useBytes) {
                    char[] output = new char[CounterState.length = data.length];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        // output[i] is read from data[length-1-i], so for three bytes the first
                        // output char comes from the last byte. The bytes branch adds the offset,
                        // while the other two branches subtract it.
                        output[CounterState.index] = (char) (table[data[CounterState.length - 1 - CounterState.index] + offset] - shift);
                        CounterState.index++;
                    }
                    return new String(output);
                }
                if (useChars) {
                    char[] output = new char[CounterState.length = input.length];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        output[CounterState.index] = (char) (table[input[CounterState.length - 1 - CounterState.index] - offset] - shift);
                        CounterState.index++;
                    }
                    return new String(output);
                }
                char[] output = new char[CounterState.length = codes.length];
                CounterState.index = 0;
                while (CounterState.index < CounterState.length) {
                    output[CounterState.index] = (char) (table[codes[CounterState.length - 1 - CounterState.index] - offset] - shift);
                    CounterState.index++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable thrown) {
            // Any exception, including the checked UnsupportedEncodingException, is passed on
            // unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
