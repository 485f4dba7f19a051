/*
 * Binary operator node whose test, isSatisfied, answers true only for a positive int, and whose
 * symbol getSymbol produces through a table-driven string decoder. Both methods also advance the
 * static counters counterE and incrementIntCounter, whose parity picks the branch taken. decode
 * reads its table and shift from static fields and picks its input by two static flags. It holds
 * CounterState.lock for the whole loop, since the loop counters live in CounterState's shared
 * static fields, so concurrent decodes run one at a time.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.widget.ExpandableListView;

public final class GreaterThanOperator extends BaseOperator {
    private static int counterE = 1;
    /**
     * Checked first in decode: while it is true, the byte-string path is taken and the char and
     * int inputs are ignored.
     */
    private static boolean setValueAndOpcode = true;
    /**
     * Checked second in decode, so it matters only when setValueAndOpcode is false.
     */
    private static boolean useCharInput = true;
    /**
     * Subtracted from every char decode reads from the table.
     */
    private static int getScrollIndex = 146;
    private static int incrementIntCounter;
    /**
     * Indexed by decode; an index outside it throws ArrayIndexOutOfBoundsException, which decode
     * passes on unchanged.
     */
    private static char[] getDistance = {'\u00d0'};

    public GreaterThanOperator(Expression expression, Expression expression2, SourcePosition position) {
        super(expression, expression2, position);
    }

    /**
     * Returns true only for a positive argument.
     */
    @Override
    final boolean isSatisfied(int n) {
        // The step and its parity choose the branch. Both branches return false for n <= 0 and
        // otherwise fall through to return true.
        int n1 = incrementIntCounter;
        int n2 = n1 + 7;
        counterE = n2 % 128;
        if ((n2 % 2 == 0 ? 5 : 55) != 5) {
            if (n <= 0) {
                return false;
            }
        } else {
            int positive;
            try {
                int n4 = 18 / 0;
                positive = n > 0 ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (positive != 1) {
                return false;
            }
        }
        // n1 still holds the counter read at entry, so counterE is set from that old value plus
        // 95, not from n2.
        n1 += 95;
        counterE = n1 % 128;
        return true;
    }

    @Override
    public final String getSymbol() {
        int n = incrementIntCounter + 21;
        counterE = n % 128;
        // Only the sign of the packed position matters: the table offset is 126 minus its signum.
        long l = ExpandableListView.getPackedPositionForChild(0, 0);
        String s = decode(126 - (l < 0L ? -1 : l == 0L ? 0 : 1), null, null, "\u0081").intern();
        // incrementIntCounter is set from counterE here, so the two counters feed each other
        // across calls.
        int n2 = counterE + 75;
        incrementIntCounter = n2 % 128;
        return s;
    }

    // Decodes an obfuscated string constant through the character table.
    private static String decode(int n, String string, int[] n2, String string2) {
        // An empty byte string returns at once, before any encoding or locking.
        if (string2.isEmpty()) return "";
        try {
            // ISO-8859-1 maps each char to one byte, and bytes are signed, so chars 0x80..0xFF
            // arrive as -128..-1; the offset n must bring them back into the table's range.
            byte[] arrby = (byte[]) (string2 != null ? string2.getBytes("ISO-8859-1") : string2);
            // A null char string stays null; only the path the flags select reads its input.
            char[] arrc = (char[]) (string != null ? string.toCharArray() : string);
            String result;
            // CounterState holds the loop counters in static fields, so the lock must cover the
            // whole decode.
            synchronized (CounterState.lock) {
                char[] table = getDistance;
                int shift = getScrollIndex;
                // The first set flag selects the input: byte string, then char string, then int
                // array; the inputs not selected may be null.
                if (setValueAndOpcode) {
                    // One output char per input byte. For a two-byte input, output[0] comes from
                    // byte[1] and output[1] from byte[0], each as table[byte + n] - shift.
                    char[] arrc2 = new char[CounterState.first = arrby.length];
                    CounterState.second = 0;
                    while (CounterState.second < CounterState.first) {
                        // Output is reversed: position i reads input entry length-1-i, looks it up
                        // at entry + n and subtracts shift. The other two paths subtract n
                        // instead.
                        arrc2[CounterState.second] = (char) (table[arrby[CounterState.first - 1 - CounterState.second] + n] - shift);
                        CounterState.second++;
                    }
                    // Returns inside the lock; result is assigned only on the int-array path.
                    return new String(arrc2);
                }
                if (useCharInput) {
                    char[] arrc2 = new char[CounterState.first = arrc.length];
                    CounterState.second = 0;
                    while (CounterState.second < CounterState.first) {
                        arrc2[CounterState.second] = (char) (table[arrc[CounterState.first - 1 - CounterState.second] - n] - shift);
                        CounterState.second++;
                    }
                    return new String(arrc2);
                }
                // Reached only when both flags are false, and n2 must then be non-null.
                char[] arrc2 = new char[CounterState.first = n2.length];
                CounterState.second = 0;
                while (CounterState.second < CounterState.first) {
                    arrc2[CounterState.second] = (char) (table[n2[CounterState.first - 1 - CounterState.second] - n] - shift);
                    CounterState.second++;
                }
                result = new String(arrc2);
            }
            return result;
        } catch (Throwable throwable) {
            // The throwable is rethrown unwrapped, so a checked UnsupportedEncodingException
            // reaches callers as itself.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked under erasure, so any throwable passes unchanged; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
