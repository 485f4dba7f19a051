/*
 * A comparison node over two Expressions that tests an int strictly below zero, with a symbol
 * decoded at run time from a five-character literal. getSymbol picks the decode offset from the
 * counter parity and the long-press timeout. decode runs CharPermuter.transform and then a keyed
 * XOR pass, all under CharPermuter's lock.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.ViewConfiguration;

public final class LessThanOperator extends BaseOperator {
    /**
     * Passed to CharPermuter.transform and multiplied into every XOR in decode; only its low 16
     * bits survive the char cast.
     */
    private static long seed = 403892267094340426L;
    private static int counterA;
    private static int counterB = 1;

    public LessThanOperator(Expression expression, Expression expression2, SourcePosition position) {
        super(expression, expression2, position);
    }

    /**
     * Returns true only for a negative argument; zero and positive give false. The counter writes
     * keep both fields in 0..127 and do not change the result.
     */
    @Override
    final boolean isSatisfied(int n) {
        if ((n < 0 ? 1 : 0) != 1) {
            int n2 = counterA + 87;
            counterB = n2 % 128;
            return false;
        }
        int n2 = counterB + 107;
        counterA = n2 % 128;
        return true;
    }

    @Override
    public final String getSymbol() {
        int n = counterA + 63;
        counterB = n % 128;
        // For an odd counter sum the offset is the timeout shifted right by 16, which is 0 below
        // 65536 ms. For an even sum it is the timeout minus 114, so 400 ms gives 286.
        return decode("\u3d49\u3d75\udc2e\u19b7\u3944",
                (n % 2 == 0 ? 0 : 1) != 0 ? ViewConfiguration.getLongPressTimeout() >> 16
                : ViewConfiguration.getLongPressTimeout() - 114).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decode(String string, int n) {
        if (string.isEmpty()) return "";
        char[] arrc = (char[]) (string != null ? string.toCharArray() : string);
        String result;
        // The loop indices are static fields of CharPermuter, so the whole decode must hold its lock
        // or concurrent callers would overwrite each other's position.
        synchronized (CharPermuter.lock) {
            char[] arrc2 = CharPermuter.transform(seed, arrc, n);
            CharPermuter.second = 4;
            while (CharPermuter.second < arrc2.length) {
                // first is the distance from the key block, so position 4 gets a zero multiplier
                // and only the key XOR.
                CharPermuter.first = CharPermuter.second - 4;
                // Positions 0..3 are never rewritten here and act as the rolling key for every
                // later position (index % 4).
                arrc2[CharPermuter.second] = (char) (int) (arrc2[CharPermuter.second] ^ arrc2[CharPermuter.second % 4] ^ CharPermuter.first * seed);
                CharPermuter.second++;
            }
            // The four key positions are left out of the returned string.
            result = new String(arrc2, 4, arrc2.length - 4);
        }
        return result;
    }
}
