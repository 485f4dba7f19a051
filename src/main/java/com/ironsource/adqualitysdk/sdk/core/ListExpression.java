/*
 * Expression node for a list literal. The constructor copies the given list into an array.
 * evaluate resolves the elements in order against the same scope and context and collects their
 * plain values into a new ArrayList inside a Result. equals and hashCode delegate to Arrays.equals
 * and Arrays.hashCode over the array, so element order matters. toString wraps the joinArgs text
 * of the elements in opening and closing text from decode.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListExpression extends Expression {
    // Counters driving the opaque branch checks
    private static int flowCounter = 1;
    private static int flowState = 0;
    private static int charOffset = 125;
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    private static char[] charTable = {'\u00d8', '\u00da'};
    /**
     * Set only in the constructor and never reassigned, so equality and hashing stay stable.
     */
    private Expression[] items;

    public ListExpression(List<Expression> list, SourcePosition position) {
        super(position);
        // An array of exactly list.size() is filled in list order by toArray; a null list throws
        // here.
        Expression[] expressionArr = new Expression[list.size()];
        this.items = expressionArr;
        list.toArray(expressionArr);
    }

    @Override // Expression
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        ArrayList arrayList = new ArrayList();
        Expression[] expressionArr = this.items;
        int length = expressionArr.length;
        int i = 0;
        int i2 = flowCounter + 45;
        flowState = i2 % 128;
        int i5 = i2 % 2;
        while ((i < length ? 0 : 1) != 1) {
            int i3 = flowState + 5;
            flowCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 38 : 14) != 14) {
                // Elements are resolved, not just evaluated, so an element yielding another
                // Expression becomes a plain value.
                arrayList.add(expressionArr[i].resolve(scope, bridgeContext).getValue());
                i += 2;
                continue;
            }
            arrayList.add(expressionArr[i].resolve(scope, bridgeContext).getValue());
            i++;
        }
        // A fresh list is built on every call, so a caller changing it does not affect later
        // evaluations.
        return new Result(arrayList);
    }

    @Override // java.lang.Object
    public final String toString() {
        String obj = new StringBuilder()
                .append(decode(-16777089 - Color.rgb(0, 0, 0), null, null, "").intern())
                .append(Expression.joinArgs(this.items))
                .append(decode(127 - (ViewConfiguration.getWindowTouchSlop() >> 8), null, null, "").intern())
                .toString();
        int i = flowState + 63;
        flowCounter = i % 128;
        int i2 = i % 2;
        return obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int i = 1;
        if ((this == obj ? 1 : 0) != 1) {
            if ((obj != null ? 46 : 20) != 20 && (getClass() != obj.getClass() ? 0 : i) != 0) {
                ListExpression listExpression = (ListExpression) obj;
                // Compares the elements pairwise with their own equals, in order, so lengths must
                // match too.
                return Arrays.equals(this.items, listExpression.items);
            }
            int i2 = flowCounter + 105;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        int i3 = flowCounter + 25;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = flowState + 73;
        flowCounter = i % 128;
        int hashCode;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            hashCode = Arrays.hashCode(this.items);
        } else {
            hashCode = Arrays.hashCode(this.items);
            try {
                int i2 = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return hashCode;
    }

    // Decodes an obfuscated string by looking its characters up in the character table
    private static String decode(int i, String str, int[] iArr, String str2) {
        // Empty input returns at once without taking the lock.
        if (str2.isEmpty()) return "";
        try {
            byte[] bytes = (byte[]) (str2 != null ? str2.getBytes("ISO-8859-1") : str2);
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            String decoded;
            // CounterState's length and index are static and shared with other decoders, so the
            // whole pass holds the lock.
            synchronized (CounterState.lock) {
                char[] cArr = charTable;
                int i2 = charOffset;
                if (decodeFromBytes) {
                    int length = bytes.length;
                    CounterState.length = length;
                    char[] cArr2 = new char[length];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        cArr2[CounterState.index] = (char) (cArr[bytes[(CounterState.length - 1) - CounterState.index] + i] - i2);
                        CounterState.index++;
                    }
                    decoded = new String(cArr2);
                } else if (decodeFromChars) {
                    int length2 = charArray.length;
                    CounterState.length = length2;
                    char[] cArr3 = new char[length2];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        cArr3[CounterState.index] = (char) (cArr[charArray[(CounterState.length - 1) - CounterState.index] - i] - i2);
                        CounterState.index++;
                    }
                    decoded = new String(cArr3);
                } else {
                    int length3 = iArr.length;
                    CounterState.length = length3;
                    char[] cArr4 = new char[length3];
                    CounterState.index = 0;
                    while (CounterState.index < CounterState.length) {
                        cArr4[CounterState.index] = (char) (cArr[iArr[(CounterState.length - 1) - CounterState.index] - i] - i2);
                        CounterState.index++;
                    }
                    decoded = new String(cArr4);
                }
            }
            return decoded;
        } catch (Throwable th) {
            // Encoding or indexing failures are rethrown unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
