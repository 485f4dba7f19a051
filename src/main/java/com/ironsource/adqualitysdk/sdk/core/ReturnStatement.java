/*
 * Evaluates its single expression as its parent does and then marks the result as a return, so
 * callers can tell it from a plain expression statement. Its text form comes from decodeString,
 * which rebuilds characters from packed data under a shared lock, followed by the parent's text
 * when a child exists. Two static counters advance by fixed steps modulo 128 on every evaluate and
 * toString call, shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Node which evaluates its child and flags the result with {@code setReturn(true)}.
 */
public final class ReturnStatement extends SingleChildNode {

    /**
     * Shared by all instances and updated without any lock.
     */
    private static int nextIndex = 1;
    private static int recentIndex;
    /**
     * Side length of the square table that decodeString indexes: a character c sits at row c /
     * modulus and column c % modulus, so a value of 3 addresses a nine-entry table.
     */
    private static char modulus = 3;
    private static char[] alphabet = {};

    public ReturnStatement(Expression child) {
        super(child);
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext context) {
        int i = nextIndex;
        recentIndex = (i + 89) % 128;
        int modulo = (i + 89) % 2;
        Result result = super.evaluate(scope, context);
        // The flag is set after the parent's evaluation, so the returned value is exactly the
        // child's, or null when there is no child.
        result.setReturn(true);
        int i2 = recentIndex;
        nextIndex = (i2 + 87) % 128;
        int modulo2 = (i2 + 87) % 2;
        return result;
    }

    @Override
    public final String toString() {
        int i = nextIndex;
        recentIndex = (i + 101) % 128;
        int modulo = (i + 101) % 2;
        // This comparison only branches on whether a child exists. With a child, the parent's text
        // is appended after the decoded text; without one, only a decoded text is returned.
        if ((getChild() != null ? (char) 15 : '^') != '^') {
            String text = decodeString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7, (byte) (7 - ImageFormat.getBitsPerPixel(0))).intern() + super.toString();
            int i2 = recentIndex;
            nextIndex = (i2 + 7) % 128;
            if ((i2 + 7) % 2 == 0) {
                // throws NullPointerException when the counter is even
                int length = ((Object[]) null).length;
            }
            return text;
        }
        String decodedString = decodeString("", (ViewConfiguration.getTouchSlop() >> 8) + 7, (byte) (125 - View.MeasureSpec.makeMeasureSpec(0, 0)));
        return decodedString.intern();
    }

    // Decodes an obfuscated string constant by swapping character pairs through the alphabet table.
    private static String decodeString(String text, int count, byte salt) {
        if (text.isEmpty()) return "";
        char[] messageInput = text != null ? text.toCharArray() : null;
        char[] messageOutput;
        // All decoding runs under PairCipherState.lock, because the pair cursor and the
        // intermediate values live in that class's static fields and concurrent calls would
        // overwrite each other's.
        synchronized (PairCipherState.lock) {
            char[] table = alphabet;
            char tableSize = modulus;
            messageOutput = new char[count];
            // With an odd count the last character is decoded alone by subtracting salt, which
            // leaves an even count for the pair loop.
            if (count % 2 != 0) {
                count--;
                messageOutput[count] = (char) (messageInput[count] - salt);
            }
            if (count > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < count) {
                    PairCipherState.charA = messageInput[PairCipherState.index];
                    PairCipherState.charB = messageInput[PairCipherState.index + 1];
                    // Two identical characters are not looked up in the table; each is just
                    // shifted down by salt.
                    if (PairCipherState.charA == PairCipherState.charB) {
                        messageOutput[PairCipherState.index] = (char) (PairCipherState.charA - salt);
                        messageOutput[PairCipherState.index + 1] = (char) (PairCipherState.charB - salt);
                    } else {
                        // Each character becomes a row (c / modulus) and a column (c % modulus) of
                        // the square table; with modulus 3, character 7 is row 2, column 1.
                        PairCipherState.quotientA = PairCipherState.charA / tableSize;
                        PairCipherState.remainderA = PairCipherState.charA % tableSize;
                        PairCipherState.quotientB = PairCipherState.charB / tableSize;
                        PairCipherState.remainderB = PairCipherState.charB % tableSize;
                        // Same column: both rows step back by one with wrap-around, so row 0
                        // becomes row modulus - 1.
                        if (PairCipherState.remainderA == PairCipherState.remainderB) {
                            PairCipherState.quotientA = ((PairCipherState.quotientA + tableSize) - 1) % tableSize;
                            PairCipherState.quotientB = ((PairCipherState.quotientB + tableSize) - 1) % tableSize;
                            int newIndexA = (PairCipherState.quotientA * tableSize) + PairCipherState.remainderA;
                            int newIndexB = (PairCipherState.quotientB * tableSize) + PairCipherState.remainderB;
                            messageOutput[PairCipherState.index] = table[newIndexA];
                            messageOutput[PairCipherState.index + 1] = table[newIndexB];
                        } else if (PairCipherState.quotientA == PairCipherState.quotientB) {
                            PairCipherState.remainderA = ((PairCipherState.remainderA + tableSize) - 1) % tableSize;
                            PairCipherState.remainderB = ((PairCipherState.remainderB + tableSize) - 1) % tableSize;
                            int newIndexA2 = (PairCipherState.quotientA * tableSize) + PairCipherState.remainderA;
                            int newIndexB2 = (PairCipherState.quotientB * tableSize) + PairCipherState.remainderB;
                            messageOutput[PairCipherState.index] = table[newIndexA2];
                            messageOutput[PairCipherState.index + 1] = table[newIndexB2];
                        } else {
                            int newIndexA3 = (PairCipherState.quotientA * tableSize) + PairCipherState.remainderB;
                            int newIndexB3 = (PairCipherState.quotientB * tableSize) + PairCipherState.remainderA;
                            messageOutput[PairCipherState.index] = table[newIndexA3];
                            messageOutput[PairCipherState.index + 1] = table[newIndexB3];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
        }
        return new String(messageOutput);
    }
}
