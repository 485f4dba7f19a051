/*
 * Subtraction operator of the script expression tree. The constructor passes both operand
 * expressions and the source position to ArithmeticOperator. applyArithmetic works on Numbers that
 * are already evaluated and picks the widest numeric type between them. getSymbol builds the
 * operator's text by running a stored char pair through decode, which keeps its loop index in
 * LockHolder and guards it with LockHolder's lock. The two static int counters change on every
 * call and steer branch choices, while the four char fields are the key words decode reads.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.ViewConfiguration;

public final class SubtractOperator extends ArithmeticOperator {
    /**
     * This and incrementIntCounter are rewritten modulo 128 on each call, so they stay within
     * 0..127.
     */
    private static int typeCallback = 1;
    /**
     * These four chars are the key words decode mixes into every round, so changing any of them
     * changes every decoded symbol.
     */
    private static char fourthKey = '\u8be1';
    private static int incrementIntCounter;
    private static char setDateWithGesturMenu = '\u1365';
    private static char getColorRes = '\u05fd';
    private static char extractByteFromInt = '\uba02';

    public SubtractOperator(Expression expression, Expression expression2, SourcePosition position) {
        super(expression, expression2, position);
    }

    /**
     * Subtracts with the same promotion as multiplication: Double if either is a Double, else Long
     * if either is a Long, else int. Float goes through intValue, and int results wrap:
     * Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
     */
    @Override
    public final Number applyArithmetic(Number number, Number number2) {
        int n = typeCallback;
        int n2 = n + 67;
        incrementIntCounter = n2 % 128;
        if ((n2 % 2 != 0 ? 22 : 34) != 34) {
            boolean isDouble = number instanceof Double;
            try {
                int n3 = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (isDouble) {
                return number.doubleValue() - number2.doubleValue();
            }
        } else if ((!(number instanceof Double) ? 73 : 2) == 2) {
            return number.doubleValue() - number2.doubleValue();
        }
        // Reached only when the first operand is not a Double; a Double second operand still
        // forces double math at the end.
        if (!(number2 instanceof Double)) {
            if (!(number instanceof Long)) {
                n += 99;
                incrementIntCounter = n % 128;
                // Int math applies only when neither operand is a Long or a Double; for example
                // Float 2.7f minus Integer 1 gives 1, because 2.7f becomes 2.
                if ((number2 instanceof Long ? 6 : 94) == 94) {
                    return number.intValue() - number2.intValue();
                }
            }
            // Either operand being a Long lands here, so 7L minus Integer 2 gives 5L;
            // Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE.
            return number.longValue() - number2.longValue();
        }
        return number.doubleValue() - number2.doubleValue();
    }

    @Override
    public final String getSymbol() {
        int n = incrementIntCounter + 23;
        typeCallback = n % 128;
        // For repeat timeouts below 65536 ms the shift yields 0, so one char is kept.
        String s = decode("\u1a6a\u401f", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1).intern();
        int n2 = typeCallback + 23;
        incrementIntCounter = n2 % 128;
        // The decoded text is interned, so repeated calls return the same String instance.
        return s;
    }

    // Decodes an obfuscated string constant with a 16-round TEA-style cipher.
    private static String decode(String string, int n) {
        // An empty input returns at once, without taking the lock.
        if (string.isEmpty()) return "";
        char[] arrc = (char[]) (string != null ? string.toCharArray() : string);
        String result;
        // LockHolder.firstChar is shared static state, so the lock covers the whole loop.
        synchronized (LockHolder.lock) {
            // Output is built in a fresh array the size of the input and then cut to n chars.
            char[] arrc2 = new char[arrc.length];
            // The shared index is reset under the lock, so every call starts from the first pair
            // wherever another call left it.
            LockHolder.firstChar = 0;
            char[] pair = new char[2];
            // Chars are taken in pairs, so the input length must be even; an odd length indexes
            // past the end.
            while (LockHolder.firstChar < arrc.length) {
                // Each pass of the inner loop undoes one round on the pair, using all four key
                // chars and the running sum n2.
                pair[0] = arrc[LockHolder.firstChar];
                pair[1] = arrc[LockHolder.firstChar + 1];
                // 58224 is 16 x 40503 modulo 65536, so after 16 rounds the sum returns to 0 in its
                // low 16 bits.
                int n2 = 58224;
                for (int k = 0; k < 16; k++) {
                    // + binds tighter than ^, so each term is a sum; the compound assignment
                    // narrows the result back to char.
                    pair[1] -= pair[0] + n2 ^ (pair[0] << 4) + setDateWithGesturMenu ^ (pair[0] >>> 5) + extractByteFromInt;
                    pair[0] -= pair[1] + n2 ^ (pair[1] << 4) + getColorRes ^ (pair[1] >>> 5) + fourthKey;
                    n2 -= 40503;
                }
                // Decoded chars keep the positions they had in the input.
                arrc2[LockHolder.firstChar] = pair[0];
                arrc2[LockHolder.firstChar + 1] = pair[1];
                LockHolder.firstChar += 2;
            }
            // Only the first n decoded chars are kept; n must not exceed the input length.
            result = new String(arrc2, 0, n);
        }
        return result;
    }
}
