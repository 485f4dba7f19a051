/*
 * Implements the multiply operator of the expression tree. applyArithmetic picks the result type
 * from the operand types and returns Double, Long or Integer products. getSymbol builds the
 * operator's printed symbol through decode. decode runs the chars through CharPermuter.transform,
 * XORs each later char with one of the first four and a multiple of seed, and returns everything
 * after position 4. The static counters counterF and counterG are shared and advanced modulo 128
 * on each call.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.ViewConfiguration;

public final class MultiplyOperator extends ArithmeticOperator {
    /**
     * seed goes into CharPermuter.transform and also scales the per-position XOR term in decode.
     */
    private static long seed = -2397555073857303717L;
    private static int counterG = 1;
    private static int counterF;

    public MultiplyOperator(Expression expression, Expression expression2, SourcePosition position) {
        super(expression, expression2, position);
    }

    /**
     * Multiplies with promotion: Double if either operand is a Double, else Long if either is a
     * Long, else a 32-bit int product. Other Number types, Float included, go through intValue, so
     * 1.5f * 2 gives 2, and int products wrap: 65536 * 65536 gives 0.
     */
    @Override
    public final Number applyArithmetic(Number number, Number number2) {
        boolean isDouble = number instanceof Double;
        // The Double check comes first, so a Double on either side wins over a Long on the other:
        // 2L * 1.5 gives the Double 3.0.
        if ((!isDouble ? 1 : 0) != 0) {
            int n = counterF;
            int n2 = n + 47;
            counterG = n2 % 128;
            if ((number2 instanceof Double ? 17 : 10) != 17) {
                if (!(number instanceof Long)) {
                    n += 113;
                    counterG = n % 128;
                    if ((n % 2 == 0 ? 0 : 1) != 0) {
                        if ((number2 instanceof Long ? 0 : 1) != 0) {
                            // Two non-Long, non-Double operands give an Integer product, so 7 * 6
                            // gives the Integer 42.
                            return number.intValue() * number2.intValue();
                        }
                    } else {
                        boolean isLong = number2 instanceof Long;
                        int longFlag;
                        try {
                            int n3 = 29 / 0;
                            longFlag = !isLong ? 0 : 1;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (longFlag == 0) {
                            return number.intValue() * number2.intValue();
                        }
                    }
                }
                // Reached when either operand is a Long; the long product also wraps on overflow.
                Long l = number.longValue() * number2.longValue();
                int n3 = counterF + 103;
                counterG = n3 % 128;
                return l;
            }
        }
        // Reached whenever either operand is a Double.
        Double d = number.doubleValue() * number2.doubleValue();
        int n = counterG + 53;
        counterF = n % 128;
        if (n % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return d;
            } catch (Throwable e) {
                throw e;
            }
        }
        return d;
    }

    @Override
    public final String getSymbol() {
        int n = counterF + 13;
        counterG = n % 128;
        // For any double-tap timeout below 65536 ms the shift gives 0, so the second argument is
        // 1.
        String s = decode("\ud638\u06c0\ud612\u1063\u3533", 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        int n2 = counterG + 45;
        counterF = n2 % 128;
        if ((n2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int n3 = 94 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String string, int n) {
        // Empty input returns an empty string without taking the lock.
        if (string.isEmpty()) return "";
        char[] arrc = (char[]) (string != null ? string.toCharArray() : string);
        String result;
        // CharPermuter's loop indices are shared static fields, so the decode must run entirely
        // under its lock.
        synchronized (CharPermuter.lock) {
            char[] arrc2 = CharPermuter.transform(seed, arrc, n);
            CharPermuter.second = 4;
            // The loop starts at position 4 so that positions 0 to 3 keep their transformed values
            // and can serve as keys.
            while (CharPermuter.second < arrc2.length) {
                CharPermuter.first = CharPermuter.second - 4;
                // Positions 0..3 stay untouched and key every later position through index % 4;
                // they are dropped from the result.
                arrc2[CharPermuter.second] = (char) (int) (arrc2[CharPermuter.second] ^ arrc2[CharPermuter.second % 4] ^ CharPermuter.first * seed);
                CharPermuter.second++;
            }
            // The result has arrc2.length - 4 chars, so transform must return at least four chars.
            result = new String(arrc2, 4, arrc2.length - 4);
        }
        return result;
    }
}
