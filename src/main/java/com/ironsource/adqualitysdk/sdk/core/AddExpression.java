/*
 * Evaluates addition in the expression language: both operands are resolved, and a String on
 * either side turns the operation into concatenation. Two non-string values are added as numbers:
 * as a double if either is a Double, otherwise as a long if either is a Long, otherwise as an int.
 * getSymbol builds its text by passing a one-character literal through decode. decode XORs each
 * character with its index times a key and with the class-wide xorKey, holding CharPermuter.lock
 * because the loop index and key live in CharPermuter's shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.ViewConfiguration;

/**
 * Addition expression.
 *
 */
public final class AddExpression extends BinaryExpression {
    /**
     * Only the low 16 bits of this key affect the result, because decode casts each XOR result
     * back to char.
     */
    private static long xorKey = -5021494719974455720L;
    private static int flowStep;
    private static int flowSeed = 1;

    public AddExpression(Expression first, Expression second, SourcePosition position) {
        super(first, second, position);
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        // Both operands are resolved, left first, before any type check, so their side effects
        // always happen in that order.
        final Result result1 = getFirst().resolve(scope, bridgeContext);
        final Result result2 = getSecond().resolve(scope, bridgeContext);

        if (!(result1.getValue() instanceof String)) {
            int next = flowStep + 15;
            flowSeed = next % 128;
            if (!(result2.getValue() instanceof String)) {
                Number number1 = result1.asNumber();
                Number number2 = result2.asNumber();

                if (!(number1 instanceof Double)) {
                    int step = flowStep + 27;
                    flowSeed = step % 128;
                    if (step % 2 == 0) {
                        // even steps dereference null on purpose
                        ((AddExpression) null).superHashCode();
                    }
                    if (!(number2 instanceof Double)) {
                        if (!(number1 instanceof Long) && !(number2 instanceof Long)) {
                            // Numbers that are neither Double nor Long are added through
                            // intValue(), so the sum wraps on overflow, e.g. Integer.MAX_VALUE + 1
                            // gives Integer.MIN_VALUE.
                            return new Result(number1.intValue() + number2.intValue());
                        }
                        Result sum = new Result(number1.longValue() + number2.longValue());
                        int last = flowSeed + 1;
                        flowStep = last % 128;
                        if (last % 2 != 0) {
                            // odd steps dereference null on purpose
                            int length = ((Object[]) null).length;
                        }
                        return sum;
                    }
                }
                // Reached when either number is a Double, e.g. 1.5 + 2 gives 3.5.
                return new Result(number1.doubleValue() + number2.doubleValue());
            }
        }
        // A null value prints as "null" here, so null + "x" gives "nullx".
        return new Result(result1.getValue() + "" + result2.getValue());
    }

    @Override
    public final String getSymbol() {
        int next = flowStep + 113;
        flowSeed = next % 128;
        return decode("\u4673",
                next % 2 == 0 ? (ViewConfiguration.getTouchSlop() >>> 111) * 29125
                : (ViewConfiguration.getTouchSlop() >> 8) + 30491).intern();
    }

    // XORs each character with its index times the key and the class key.
    private static String decode(String encoded, int key) {
        if (encoded.isEmpty()) return "";
        // The shared CharPermuter fields are written only while holding its lock, so concurrent
        // calls cannot mix up each other's index or key.
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (CharPermuter.lock) {
            CharPermuter.key = key;
            char[] output = new char[input.length];
            CharPermuter.index = 0;
            while (CharPermuter.index < input.length) {
                output[CharPermuter.index] = (char) (input[CharPermuter.index]
                        ^ CharPermuter.index * CharPermuter.key ^ xorKey);
                CharPermuter.index++;
            }
            decoded = new String(output);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
