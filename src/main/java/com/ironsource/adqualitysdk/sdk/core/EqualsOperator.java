/*
 * Equality operator. It answers true when the BigDecimal comparison returns zero, when two strings
 * are equal, or when both operands are the same reference. getSymbol runs decryptString, which
 * shifts, rotates and optionally reverses characters. Its counters are static DecodeCounters
 * fields guarded by that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

public final class EqualsOperator extends EqualityOperator {
    public EqualsOperator(Expression first, Expression second, SourcePosition position) {
        super(first, second, position);
    }

    @Override
    final boolean equalsObject(Object obj, Object obj2) {
        // This is reference identity, not equals(): two separate but equal objects compare false,
        // and two nulls compare true.
        return obj == obj2;
    }

    @Override
    final boolean equalsString(String str, String str2) {
        return str.equals(str2);
    }

    @Override
    final boolean isZeroResult(int i) {
        // A zero from compareTo means equal value regardless of scale.
        return i == 0;
    }

    @Override
    public final String getSymbol() {
        return decryptString(false, "\0\0", KeyEvent.getDeadChar(0, 0) + 243, -TextUtils.lastIndexOf("", '0', 0), -16777214 - Color.rgb(0, 0, 0)).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(boolean reverse, String data, int shift, int rotation, int length) {
        if (data.isEmpty()) return "";
        char[] source = data != null ? data.toCharArray() : null;
        synchronized (DecodeCounters.lock) {
            // The output length comes from the length argument, so the source must hold at least
            // that many chars or indexing throws.
            char[] chars = new char[length];
            DecodeCounters.current = 0;
            while (DecodeCounters.current < length) {
                DecodeCounters.previous = source[DecodeCounters.current];
                // Each char is the source char plus shift, then minus 182, cut to 16 bits by the
                // char cast.
                chars[DecodeCounters.current] = (char) (DecodeCounters.previous + shift);
                chars[DecodeCounters.current] = (char) (chars[DecodeCounters.current] - 182);
                DecodeCounters.current++;
            }
            if (rotation > 0) {
                DecodeCounters.position = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // This is a left rotation: with length 4 and rotation 1, abcd becomes bcda,
                // because the first rotation chars move to the end.
                System.arraycopy(copy, 0, chars, length - DecodeCounters.position, DecodeCounters.position);
                System.arraycopy(copy, DecodeCounters.position, chars, 0, length - DecodeCounters.position);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeCounters.current = 0;
                while (DecodeCounters.current < length) {
                    reversed[DecodeCounters.current] = chars[(length - DecodeCounters.current) - 1];
                    DecodeCounters.current++;
                }
                chars = reversed;
            }
            return new String(chars);
        }
    }
}
