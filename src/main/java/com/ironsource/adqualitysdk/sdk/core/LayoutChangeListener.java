/*
 * Layout-change listener that re-attaches an ad overlay to its view group each time that group is
 * laid out again, unless the logging setting reports enabled. Failures are caught and sent to the
 * error log with two messages built by a static table-based decoder.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

final class LayoutChangeListener implements View.OnLayoutChangeListener {

    /**
     * Choose the decoder's input: bytes when this is set, otherwise chars when decodeFromChars is
     * set, otherwise the int array.
     */
    private static boolean decodeFromBytes = true;

    /**
     * Subtracted from each table entry to give the output character.
     */
    private static int decodeOffset = 72;

    private static boolean decodeFromChars = true;

    private static char[] decodeTable = {};

    private AdOverlay overlay;
    private ViewGroup group;

    LayoutChangeListener(AdOverlay overlay, ViewGroup group) {
        this.overlay = overlay;
        this.group = group;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (LogSettings.getInstance().isEnabled()) {
            return;
        }
        try {
            AdOverlay.reattachOverlay(this.overlay, this.group, this);
        } catch (Throwable t) {
            // The throwable is swallowed after reporting, so a failed re-attach never propagates
            // out of the layout pass.
            ErrorLog.report(decode(126 - TextUtils.indexOf("", '0', 0, 0), null, null, "").intern(),
                    decode(127 - TextUtils.getTrimmedLength(""), null, null, "").intern(), t, false);
        }
    }

    /**
     * Reads the chosen input backwards: output position i takes the input element at length - 1 -
     * i, looks up the table at that value plus shift (bytes) or minus shift (chars, ints), and
     * subtracts offset. With a two-element input, the first output character comes from the last
     * element. The counters live in CounterState and are written under its lock, so concurrent
     * calls run one at a time.
     */
    private static String decode(int shift, String chars, int[] values, String encoded) {
        if (encoded.isEmpty()) return "";
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            char[] input = chars != null ? chars.toCharArray() : null;
            String result;
            synchronized (CounterState.lock) {
                // Reads the static table and offset once so the whole loop uses the same values.
                char[] table = decodeTable;
                int offset = decodeOffset;
                if (decodeFromBytes) {
                    char[] output = new char[CounterState.length = bytes.length];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        output[CounterState.index] = (char) (table[bytes[CounterState.length - 1 - CounterState.index] + shift] - offset);
                        CounterState.index++;
                    }
                    return new String(output);
                }
                if (decodeFromChars) {
                    char[] output = new char[CounterState.length = input.length];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        output[CounterState.index] = (char) (table[input[CounterState.length - 1 - CounterState.index] - shift] - offset);
                        CounterState.index++;
                    }
                    return new String(output);
                }
                char[] output = new char[CounterState.length = values.length];
                CounterState.index = 0;
                while (CounterState.index < CounterState.length) {
                    output[CounterState.index] = (char) (table[values[CounterState.length - 1 - CounterState.index] - shift] - offset);
                    CounterState.index++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable t) {
            // Any failure, including an index outside the table, is rethrown without being
            // wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
