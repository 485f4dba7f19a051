/*
 * Represents the null literal: evaluating it yields a Result holding null, whatever the scope. The
 * static initializer sets the four cipher keys through initKeys, then builds the shared instance
 * that getInstance returns. toString decodes a four-character literal with decode, which undoes 16
 * TEA-style rounds on each character pair using those keys while holding TeaCipherState.lock. It
 * then keeps only the requested number of characters.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.ViewConfiguration;

/**
 * Null expression.
 *
 */
public final class NullExpression extends Expression {
    private static int flowStep;
    private static char key1;
    private static char key0;
    private static char key3;
    private static char key2;
    private static NullExpression instance;
    private static int flowSeed;

    static {
        flowSeed = 1;
        initKeys();
        instance = new NullExpression();
        int next = flowStep + 79;
        flowSeed = next % 128;
    }


    /**
     * ctor.
     */
    public NullExpression() {
        super(SourcePosition.create("", -1));
    }


    /**
     * @return singleton
     */
    public static synchronized NullExpression getInstance() {
        int next = flowSeed + 107;
        flowStep = next % 128;
        NullExpression result = instance;
        if (next % 2 != 0) {
            // odd steps dereference null on purpose
            ((NullExpression) null).superHashCode();
        }
        return result;
    }


    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        Result result = new Result(null);
        int next = flowSeed + 113;
        flowStep = next % 128;
        return result;
    }


    @Override
    public final String toString() {
        int next = flowStep + 63;
        flowSeed = next % 128;
        return decode("\u916c\ud769\ucbf4\u0f3f",
                next % 2 != 0 ? 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)
                : 5 / (ViewConfiguration.getMinimumFlingVelocity() + 33)).intern();
    }

    // Decrypts pairs of characters with 16 TEA-style rounds.
    private static String decode(String encoded, int length) {
        if (encoded.isEmpty()) return "";
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (TeaCipherState.lock) {
            char[] output = new char[input.length];
            TeaCipherState.index = 0;
            char[] pair = new char[2];
            // Each step reads two characters, so the input length must be even.
            while (TeaCipherState.index < input.length) {
                pair[0] = input[TeaCipherState.index];
                pair[1] = input[TeaCipherState.index + 1];
                // The round constant starts at 58224 and drops by 40503 each round, so after the
                // first round it is 17721; it is an int, while the pair stays 16-bit because
                // compound assignment casts back to char.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Since + binds tighter than ^, each term is (pair[0] + sum) ^ ((pair[0] << 4)
                    // + key2) ^ ((pair[0] >>> 5) + key3).
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key2 ^ (pair[0] >>> 5) + key3;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key0 ^ (pair[1] >>> 5) + key1;
                    sum -= 40503;
                }
                output[TeaCipherState.index] = pair[0];
                output[TeaCipherState.index + 1] = pair[1];
                TeaCipherState.index += 2;
            }
            // length must not exceed the input length, or the String constructor throws.
            decoded = new String(output, 0, length);
        }
        return decoded;
    }

    static void initKeys() {
        key2 = '\u3c42';
        key1 = '\u037f';
        key3 = '\u4061';
        key0 = '\u317b';
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
