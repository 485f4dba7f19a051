package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

public final class EqualsOperator extends EqualityOperator {
    public EqualsOperator(Expression first, Expression second, Context2 context) {
        super(first, second, context);
    }

    @Override
    final boolean equalsObject(Object obj, Object obj2) {
        return obj == obj2;
    }

    @Override
    final boolean equalsString(String str, String str2) {
        return str.equals(str2);
    }

    @Override
    final boolean isZeroResult(int i) {
        return i == 0;
    }

    @Override
    public final String getSymbol() {
        return decryptString(false, "\0\0", KeyEvent.getDeadChar(0, 0) + 243, -TextUtils.lastIndexOf("", '0', 0), -16777214 - Color.rgb(0, 0, 0)).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(boolean reverse, String data, int shift, int rotation, int length) {
        char[] source = data != null ? data.toCharArray() : null;
        synchronized (ShiftCipher.lock) {
            char[] chars = new char[length];
            ShiftCipher.current = 0;
            while (ShiftCipher.current < length) {
                ShiftCipher.previous = source[ShiftCipher.current];
                chars[ShiftCipher.current] = (char) (ShiftCipher.previous + shift);
                chars[ShiftCipher.current] = (char) (chars[ShiftCipher.current] - 182);
                ShiftCipher.current++;
            }
            if (rotation > 0) {
                ShiftCipher.position = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - ShiftCipher.position, ShiftCipher.position);
                System.arraycopy(copy, ShiftCipher.position, chars, 0, length - ShiftCipher.position);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipher.current = 0;
                while (ShiftCipher.current < length) {
                    reversed[ShiftCipher.current] = chars[(length - ShiftCipher.current) - 1];
                    ShiftCipher.current++;
                }
                chars = reversed;
            }
            return new String(chars);
        }
    }
}
