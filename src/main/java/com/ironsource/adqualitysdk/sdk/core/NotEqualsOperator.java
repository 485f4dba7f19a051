/*
 * Implements the not-equals operator of the expression tree on top of EqualityOperator. Its hooks
 * invert equality checks. isZeroResult maps a nonzero comparison result to true, equalsString
 * negates String.equals, and equalsObject compares references. getSymbol turns a fixed two-char
 * constant into the printed symbol: decode converts it to ISO-8859-1 bytes and looks each byte up
 * in the getDistance table, offset by n and reduced by getScrollIndex. The static counters
 * counterH and counterI are shared and advanced modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;

public final class NotEqualsOperator extends EqualityOperator {
    private static int counterH = 1;
    /**
     * ensureCapacity is private, starts true and is never reassigned in this class, so decode
     * always takes the byte path.
     */
    private static boolean ensureCapacity = true;
    private static boolean isLimitHit = true;
    private static int counterI;
    private static int getScrollIndex = 215;
    /**
     * The table holds two entries, so on the byte path each byte plus n must be 0 or 1.
     */
    private static char[] getDistance = {'\u00f8', '\u0114'};

    public NotEqualsOperator(Expression expression, Expression expression2, SourcePosition position) {
        super(expression, expression2, position);
    }

    /**
     * Returns true for any nonzero argument and false only for zero.
     */
    @Override
    final boolean isZeroResult(int n) {
        if ((n != 0 ? 0 : 1) != 0) {
            int n2 = counterH + 95;
            counterI = n2 % 128;
            return false;
        }
        int n2 = counterI + 79;
        counterH = n2 % 128;
        return true;
    }

    /**
     * Returns true when the strings differ and false when they are equal; a null first argument
     * throws NullPointerException, and a null second one counts as different.
     */
    @Override
    final boolean equalsString(String string, String string2) {
        // The ternary maps "strings differ" to 25, so only equal strings reach the false return.
        if ((!string.equals(string2) ? 25 : 44) != 25) {
            int n = counterH + 39;
            counterI = n % 128;
            return false;
        }
        int n = counterH + 39;
        counterI = n % 128;
        return true;
    }

    /**
     * Compares by reference, not equals(): two distinct Integer objects both holding 1000 count as
     * different and give true.
     */
    @Override
    final boolean equalsObject(Object object, Object object2) {
        int n = counterH + 119;
        counterI = n % 128;
        if ((n % 2 != 0 ? 49 : 80) != 49) {
            // Reference comparison means two separately boxed equal values still give true, while
            // the same instance gives false.
            if ((object != object2 ? 1 : 0) == 1) {
                return true;
            }
        } else {
            int differs;
            try {
                ((NotEqualsOperator) null).superHashCode();
                differs = object != object2 ? 43 : 96;
            } catch (Throwable e) {
                throw e;
            }
            if (differs == 43) {
                return true;
            }
        }
        int n2 = counterH + 75;
        counterI = n2 % 128;
        if ((n2 % 2 != 0 ? 21 : 4) != 4) {
            try {
                int length = ((Object[]) null).length;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    @Override
    public final String getSymbol() {
        int n = counterI + 23;
        counterH = n % 128;
        // The counter's parity picks which index offset is passed to decode.
        return decode((n % 2 == 0 ? 0 : 1) != 0 ? TextUtils.indexOf("", '0', 0, 0) + 128
                : TextUtils.indexOf("", 'T', 1, 0) + 17310, null, null, "\u0082\u0081").intern();
    }

    // Decodes an obfuscated string constant through the character table.
    private static String decode(int n, String string, int[] n2, String string2) {
        if (string2.isEmpty()) return "";
        try {
            byte[] arrby = (byte[]) (string2 != null ? string2.getBytes("ISO-8859-1") : string2);
            char[] arrc = (char[]) (string != null ? string.toCharArray() : string);
            String result;
            // CounterState's counters are static and shared, so the lock must cover the whole
            // decode.
            synchronized (CounterState.lock) {
                char[] table = getDistance;
                int shift = getScrollIndex;
                // On the byte path each input byte becomes one output char, in reverse order,
                // looked up at byte + n minus shift.
                if (ensureCapacity) {
                    // CounterState.first is set to the byte count inside the array size
                    // expression, and that count bounds the loop.
                    char[] arrc2 = new char[CounterState.first = arrby.length];
                    CounterState.second = 0;
                    while (CounterState.second < CounterState.first) {
                        arrc2[CounterState.second] = (char) (table[arrby[CounterState.first - 1 - CounterState.second] + n] - shift);
                        CounterState.second++;
                    }
                    // Returning inside the synchronized block still releases CounterState.lock.
                    return new String(arrc2);
                }
                if (isLimitHit) {
                    char[] arrc2 = new char[CounterState.first = arrc.length];
                    CounterState.second = 0;
                    while (CounterState.second < CounterState.first) {
                        arrc2[CounterState.second] = (char) (table[arrc[CounterState.first - 1 - CounterState.second] - n] - shift);
                        CounterState.second++;
                    }
                    return new String(arrc2);
                }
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
            // rethrow lets a checked exception such as UnsupportedEncodingException escape without
            // being declared or wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Through erasure the cast to T does nothing at runtime, so the original throwable is rethrown
     * unchanged, and the declared RuntimeException return type is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
