/*
 * Evaluation yields a fresh Result carrying no value and the continue flag. toString returns a
 * string built by decode from a fixed char constant and interned; its length depends on the parity
 * of a counter. The two static counters are stepped modulo 128 on every call, each new value
 * computed from the other, so the result of toString depends on earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.View;

/**
 * The script's continue statement: does no work of its own and returns a result flagged as a continue.
 */
public final class ContinueStatement extends Node {
    /**
     * The four keys feed decode's rounds: key2 and key3 mix into the second char of each pair,
     * key0 and key1 into the first.
     */
    private static char key2 = '\u0b0a';
    private static char key1 = '\u0e8a';
    private static char key3 = '\u4618';
    private static char key0 = '\u3246';
    private static int slotIndex;
    private static int slotOffset = 1;

    @Override
    public final Result evaluate(Scope scope, BridgeContext context) {
        // Each call builds a new Result, so flagging it never affects a Result held
        // elsewhere.
        Result result = new Result(null);
        result.setContinue();
        // From the starting slotOffset of 1 this gives (1 + 85) % 128 = 86.
        int i = (slotOffset + 85) % 128;
        slotIndex = i;
        return result;
    }

    @Override
    public final String toString() {
        // For example with slotIndex 86, left by a first evaluate, this gives 165 % 128 = 37, odd,
        // so 9 chars are kept.
        int i = (slotIndex + 79) % 128;
        slotOffset = i;
        // This keeps 10 decoded chars when the counter is even and 9 otherwise; getMode(0)
        // contributes 0.
        String s = decode("\ud02e\ue763\u29e2\u7af4\u9318\ub76b\u7954\u8fbc\u8ecd\u809f",
                i % 2 == 0 ? 10 - View.MeasureSpec.getMode(0) : 9 - View.MeasureSpec.getMode(0)).intern();
        int i1 = (slotOffset + 93) % 128;
        slotIndex = i1;
        return s;
    }

    /**
     * Decodes an obfuscated string with a TEA-style block decryption.
     */
    private static String decode(String value, int length) {
        if (value.isEmpty()) return "";
        // Chars are read in pairs, so value must be non-null and of even length, and length may
        // not exceed it.
        char[] encoded = value != null ? value.toCharArray() : null;
        String str;
        // The loop index is the shared static LockHolder.sharedValue, so the lock keeps two decode
        // calls from moving it at once.
        synchronized (LockHolder.lock) {
            char[] decoded = new char[encoded.length];
            LockHolder.sharedValue = 0;
            char v0;
            char v1;
            int initialSum = 58224;
            int sum;
            while (LockHolder.sharedValue < encoded.length) {
                v0 = encoded[LockHolder.sharedValue];
                v1 = encoded[LockHolder.sharedValue + 1];
                sum = initialSum;
                // Each pair gets sixteen rounds. The sum drops by 40503 per round, e.g. 58224
                // becomes 17721 after the first, and the char results keep only their low 16 bits.
                for (int j = 0; j < 16; j++) {
                    v1 -= (v0 + sum) ^ ((v0 << 4) + key2) ^ ((v0 >>> 5) + key3);
                    v0 -= (v1 + sum) ^ ((v1 << 4) + key0) ^ ((v1 >>> 5) + key1);
                    sum -= 40503;
                }
                decoded[LockHolder.sharedValue] = v0;
                decoded[LockHolder.sharedValue + 1] = v1;
                LockHolder.sharedValue += 2;
            }
            str = new String(decoded, 0, length);
        }
        return str;
    }

}
