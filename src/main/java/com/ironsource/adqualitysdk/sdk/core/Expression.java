/*
 * Base type for nodes in an expression tree. Each subclass implements evaluate against a Scope and
 * a BridgeContext, and callers use resolve, which keeps evaluating while the result's value is
 * itself an Expression, so a node can hand back another node to run in its place. Each node
 * carries an optional SourcePosition, which getSourceIndex and toPathString report. joinArgs
 * builds the item text that subclasses use in toString. The static counters are shared by every
 * instance and rewritten on most calls without locking.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public abstract class Expression {

    /**
     * May be null; getSourceIndex and toPathString both check for this before using it.
     */
    private SourcePosition position;

    // Counters driving the opaque branch checks
    private static int flowState = 0;
    private static int flowCounter = 1;
    private static long xorKey = 6384819047761279183L;

    public Expression(SourcePosition position) {
        this.position = position;
    }

    /**
     * A result whose value is another Expression is treated as a step still to be run, and resolve
     * evaluates it next.
     */
    public abstract Result evaluate(Scope scope, BridgeContext bridgeContext);

    // Evaluates repeatedly until the result is no longer an expression
    public final Result resolve(Scope scope, BridgeContext bridgeContext) {
        Expression expression = this;
        while (true) {
            Result evaluate = expression.evaluate(scope, bridgeContext);
            int i = 1;
            // A null result ends the loop and is returned as is; only a non-null result holding an
            // Expression keeps the loop going.
            if ((evaluate != null ? 0 : 1) != 1 && (evaluate.getValue() instanceof Expression ? 92 : 24) == 92) {
                int i2 = flowCounter + 117;
                flowState = i2 % 128;
                if (i2 % 2 == 0) {
                    i = 0;
                }
                // The returned node replaces the current one, so the next pass evaluates it with
                // the same scope and context. There is no depth limit: a node whose result holds
                // itself keeps the loop running.
                expression = (Expression) evaluate.getValue();
                if (i != 0) {
                    try {
                        int i3 = 68 / 0;
                        continue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                continue;
            }
            int i2 = flowState + 47;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            return evaluate;
        }
    }

    /**
     * Appends each item through StringBuilder.append, with separator text before every item except
     * the first (z marks the first). String items are wrapped in delimiter text on both sides. An
     * empty array gives an empty string.
     */
    static String joinArgs(Object[] objArr) {
        StringBuilder sb = new StringBuilder();
        int length = objArr.length;
        int i = 0;
        boolean z = true;
        while ((i < length ? 31 : 78) == 31) {
            int i2 = flowState + 85;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            Object obj = objArr[i];
            if (!z) {
                sb.append(decode("", ((Process.getThreadPriority(0) + 20) >> 6) + 1).intern());
            }
            if ((obj instanceof String ? 0 : 1) != 1) {
                sb.append(decode("", -TextUtils.indexOf("", '0')).intern());
                sb.append(obj);
                sb.append(decode("", -TextUtils.indexOf("", '0', 0)).intern());
            } else {
                sb.append(obj);
                int i4 = flowState + 13;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
            }
            i++;
            z = false;
        }
        return sb.toString();
    }

    /**
     * Returns the index of the supplied position; -1 is the value used when no position was given.
     */
    public final int getSourceIndex() {
        SourcePosition position = this.position;
        if ((position != null ? 1 : 0) != 0) {
            int i = flowCounter + 69;
            flowState = i % 128;
            int i2 = i % 2;
            return position.getIndex();
        }
        int i = flowState + 117;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 73 : 46) != 73) {
            return -1;
        }
        try {
            int i2 = 44 / 0;
            return -1;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gives prefix text followed by the position's own toString, or an empty string when there is
     * no position.
     */
    public final String toPathString() {
        int i = flowCounter + 115;
        int i2 = i % 128;
        flowState = i2;
        int i3 = i % 2;
        if (this.position != null) {
            return new StringBuilder().append(decode("", (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern()).append(this.position).toString();
        }
        i2 += 21;
        flowCounter = i2 % 128;
        int i4 = i2 % 2;
        return "";
    }

    // Decodes an obfuscated string by XOR-ing it with the key
    private static String decode(String str, int i) {
        // Empty input returns at once, before the shared key state is touched.
        if (str.isEmpty()) return "";
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        // The loop index and offset live in static CharPermuter fields shared with other callers,
        // so the whole pass must hold the lock.
        synchronized (CharPermuter.lock) {
            char[] chars = CharPermuter.prepare(Expression.xorKey, charArray, i);
            CharPermuter.index = 4;
            while (CharPermuter.index < chars.length) {
                CharPermuter.offset = CharPermuter.index - 4;
                chars[CharPermuter.index] = (char) (chars[CharPermuter.index] ^ (chars[CharPermuter.index % 4] ^ (CharPermuter.offset * Expression.xorKey)));
                CharPermuter.index++;
            }
            // The first four chars of the prepared array act as the rolling key (chars[index % 4])
            // and are left out of the result.
            return new String(chars, 4, chars.length - 4);
        }
    }
}
