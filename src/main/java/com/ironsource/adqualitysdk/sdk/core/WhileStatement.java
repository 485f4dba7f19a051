/*
 * Loop node of the script tree. evaluate checks the condition, runs the body, and stops on a break
 * result or passes a return result up. toString prints the loop with the condition and body placed
 * between two text pieces, which are decoded from cipherTable under ByteXorDecoder's lock. equals
 * and hashCode compare and combine the same two fields. Most methods rewrite the static slot
 * counters modulo 128, and the counters choose between branches.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * AST Node for a while-loop statement: the body runs as long as the condition holds.
 */
public final class WhileStatement extends Node {

    private static int slotIndex;
    private static int slotOffset = 1;
    /**
     * The single table that both decode calls in toString read from.
     */
    private static char[] cipherTable = {63966, 45432, 26802, 9198, 56104, 37396, 19927, 41, 18521};
    /**
     * Multiplied by the char position inside decode, so a different value changes every decoded
     * char after the first.
     */
    private static long cipherKey = -4307739012798592839L;
    /**
     * Not final, but assigned only in the constructor shown here.
     */
    private Expression condition;
    private Node body;

    /**
     * Constructor
     *
     * @param condition term that represent the condition to keep the loop running.
     * @param body      statements that will be executed repeatedly while condition is met.
     */
    public WhileStatement(Expression condition, Node body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext context) {
        // The condition is checked before every pass, so a false start skips the body entirely;
        // condition must be non-null.
        while (condition.resolve(scope, context).asBoolean()) {
            int c2 = (slotIndex + 77) % 128;
            slotOffset = c2;
            Result result;
            if (c2 % 2 == 0) {
                result = body.evaluate(scope, context);
                boolean set = result.isBreak();
                int i2 = 7 / 0;
                if (set) {
                    break;
                }
            } else {
                result = body.evaluate(scope, context);
                // A set result ends the loop, and the method then returns an empty Result instead
                // of the body's. Set is checked before return.
                if (result.isBreak()) {
                    break;
                }
            }
            // A result that is neither a break nor a return lets the loop go on to the next
            // condition check.
            if (result.isReturn()) {
                int c4 = (slotIndex + 15) % 128;
                slotOffset = c4;
                if (c4 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // A return result is passed up unchanged so the enclosing call sees it.
                return result;
            }
        }
        // A loop that ends because its condition turned false also returns an empty Result, never
        // the body's last value.
        return new Result(null);
    }

    @Override
    public final String toString() {
        // When the platform calls in the arguments evaluate to 0 and the jump-tap timeout is under
        // 65536 ms, the first piece reads 7 chars from offset 0 and the second reads 2 chars from
        // offset 7, using all 9 entries.
        StringBuilder string = new StringBuilder();
        // Each piece reads cipherTable starting at its offset, so offset plus length must stay
        // within the table's 9 entries.
        string.append(decode(TextUtils.indexOf("", "", 0, 0), (char) (63913 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 7).intern());
        string.append(condition);
        string.append(decode(KeyEvent.getDeadChar(0, 0) + 7, (char) TextUtils.getOffsetAfter("", 0),
                2 - TextUtils.getCapsMode("", 0, 0)).intern());
        string.append(body);
        int b2 = (slotIndex + 121) % 128;
        slotOffset = b2;
        if (b2 % 2 == 0) {
            Object obj2 = null;
            obj2.toString();
        }
        return string.toString();
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance returns true at once, without comparing fields.
        if ((this == o ? 'I' : (char) 6) == 'I') {
            int b2 = (slotIndex + 93) % 128;
            slotOffset = b2;
            Object obj = b2 % 2 == 0 ? 1 : null;
            if (obj == null) {
                return true;
            }
            Object obj2 = null;
            obj2.hashCode();
            return true;
        } else if (o == null) {
            return false;
        } else {
            // Exact class equality is used, so instances of any other class are never equal.
            if (getClass() != o.getClass()) {
                return false;
            }
            WhileStatement loop = (WhileStatement) o;
            // Fields are compared null-safely, using the same fields hashCode combines, so equal
            // statements hash alike.
            if (condition != null) {
                int b3 = (slotIndex + 93) % 128;
                slotOffset = b3;
                if (!condition.equals(loop.condition)) {
                    return false;
                }
            } else if (loop.condition != null) {
                return false;
            }
            if (body != null) {
                int b4 = (slotOffset + 29) % 128;
                slotIndex = b4;
                boolean equals = body.equals(loop.body);
                if (b4 % 2 != 0) {
                    ((WhileStatement) null).superHashCode();
                }
                return equals;
            }
            // With a null body here, the statements are equal only if the other body is null too.
            if (loop.body == null) {
                int b5 = (slotOffset + 79) % 128;
                slotIndex = b5;
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        if (condition != null) {
            int a2 = (slotIndex + 45) % 128;
            slotOffset = a2;
            i = condition.hashCode();
            int b2 = (slotOffset + 89) % 128;
            slotIndex = b2;
        }
        // The hash is 31 * condition hash + body hash, with null counting as 0. For example,
        // hashes 2 and 5 give 67.
        int hashCode = i * 31;
        if ((body != null ? '*' : '<') == '<') {
            return hashCode;
        }
        // Overflow in the sum wraps silently, which still gives a usable hash.
        return hashCode + body.hashCode();
    }

    /**
     * Decodes an obfuscated string by xor-ing the cipher table with a position-dependent key and a mask.
     */
    private static String decode(int offset, char mask, int length) {
        if (cipherTable.length == 0) return "";
        String obj;
        // The lock guards the shared index field and must be held for the whole loop.
        synchronized (ByteXorDecoder.lock) {
            // A length of 0 gives an empty string without reading the table.
            char[] result = new char[length];
            // The shared index is reset on each call, so decoding always starts from the piece's
            // first char.
            ByteXorDecoder.index = 0;
            while (ByteXorDecoder.index < length) {
                char[] table = cipherTable;
                int i = ByteXorDecoder.index;
                // i * cipherKey is a long, and the char cast keeps its low 16 bits. At i = 0 that
                // term is 0, so the first char is table[offset] ^ mask.
                result[i] = (char) ((i * cipherKey) ^ table[i + offset] ^ mask);
                ByteXorDecoder.index++;
            }
            // The string is built before the lock is released, so it reflects this call's chars
            // only.
            obj = new String(result);
        }
        return obj;
    }

    /**
     * Calls Node's hashCode, bypassing this class's field-based override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
