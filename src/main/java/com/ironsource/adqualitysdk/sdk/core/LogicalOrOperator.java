/*
 * Evaluates a short-circuit OR node of the expression tree. evaluate resolves the first operand
 * through the BinaryExpression accessors and resolves the second only when the first is not
 * truthy, returning whichever Result decided the outcome. getSymbol builds the operator's printed
 * symbol by running a fixed two-char constant through decode, which undoes 16 TEA-style rounds on
 * each char pair while holding TeaCipherState.lock. The static counters flowSeed and flowStep are
 * shared by all instances and advanced modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;

/**
 * Short-circuit expression: yields the first operand if it is true, otherwise the second.
 *
 */
public final class LogicalOrOperator extends BinaryExpression {
    /**
     * flowSeed and flowStep move by fixed steps modulo 128 on every evaluate and getSymbol call,
     * and only the parity checks below read them.
     */
    private static int flowSeed = 1;
    private static char key0 = '\u4c25';
    private static char key2 = '\uf7e8';
    private static char key1 = '\ud1ee';
    private static char key3 = '\uf13a';
    private static int flowStep;

    public LogicalOrOperator(Expression first, Expression second, SourcePosition position) {
        super(first, second, position);
    }

    /**
     * The second operand is resolved only when the first is not true. Otherwise the first Result
     * is returned as is, not turned into a boolean.
     */
    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        int next = flowSeed + 107;
        flowStep = next % 128;
        // The first operand is always resolved, so its side effects happen whether or not the
        // second operand runs.
        Result result1 = getFirst().resolve(scope, bridgeContext);
        if (!result1.isTruthy()) {
            Result result2 = getSecond().resolve(scope, bridgeContext);
            int step = flowStep + 125;
            flowSeed = step % 128;
            return result2;
        }
        int step = flowSeed + 47;
        flowStep = step % 128;
        if (step % 2 == 0) {
            return result1;
        }
        // odd steps dereference null on purpose
        int length = ((Object[]) null).length;
        return result1;
    }

    @Override
    public final String getSymbol() {
        int next = flowSeed + 71;
        flowStep = next % 128;
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so the length is 2,
        // the count of encoded chars.
        String symbol = decode("\u8764\ue85f", TextUtils.indexOf("", '0', 0) + 3).intern();
        int step = flowStep + 37;
        flowSeed = step % 128;
        return symbol;
    }

    // Decrypts pairs of characters with 16 TEA-style rounds.
    private static String decode(String encoded, int length) {
        // Empty input returns an empty string without touching the shared TeaCipherState fields.
        if (encoded.isEmpty()) return "";
        // Input length must be even because each step reads a pair. The requested length must not
        // be more than the input length.
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // TeaCipherState.index is static and shared, so the whole loop holds TeaCipherState.lock;
        // two decodes running at once would otherwise move each other's index and mix up their
        // pairs.
        synchronized (TeaCipherState.lock) {
            char[] output = new char[input.length];
            TeaCipherState.index = 0;
            char[] pair = new char[2];
            while (TeaCipherState.index < input.length) {
                pair[0] = input[TeaCipherState.index];
                pair[1] = input[TeaCipherState.index + 1];
                // 16 × 40503 = 648048, which is 58224 modulo 65536. So sum walks back to zero over
                // the rounds, and only its low 16 bits matter for char results.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Compound assignment to a char cuts each update to 16 bits.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key2 ^ (pair[0] >>> 5) + key3;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key0 ^ (pair[1] >>> 5) + key1;
                    sum -= 40503;
                }
                output[TeaCipherState.index] = pair[0];
                output[TeaCipherState.index + 1] = pair[1];
                TeaCipherState.index += 2;
            }
            // Only the first length chars are kept, so a length below the input length drops
            // trailing decoded chars.
            decoded = new String(output, 0, length);
        }
        return decoded;
    }
}
