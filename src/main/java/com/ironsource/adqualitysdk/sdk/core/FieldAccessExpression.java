/*
 * Expression node that reads a named member from the value of a target expression. evaluate
 * resolves the target first. A BridgeContext value is asked for the name through get; any other
 * value has its declared field of that name read by reflection. A failure there, including a null
 * target value, gives a Result holding null. equals and hashCode compare the target and the field
 * name, and both treat either one as nullable, so equal nodes always hash alike.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Field;

public final class FieldAccessExpression extends Expression {

    // Counters driving the opaque branch checks
    private static int flowCounter = 1;
    private static int flowState = 0;
    /**
     * gridWidth and charTable form the square character grid that decode looks pairs up in.
     */
    private static char gridWidth = 1;
    private static char[] charTable = {'.'};

    /**
     * evaluate calls resolve on this without a null check, while equals and hashCode allow it to
     * be null.
     */
    private Expression target;
    private String fieldName;

    public FieldAccessExpression(Expression expression, String str, SourcePosition position) {
        super(position);
        this.target = expression;
        this.fieldName = str;
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        int i = flowCounter + 87;
        flowState = i % 128;
        int i1 = i % 2;
        // The target is resolved fully, so a target that evaluates to another Expression is run
        // until a plain value remains.
        Object value = this.target.resolve(scope, bridgeContext).getValue();
        // A bridge context serves names through its own get, so no reflection is used for it.
        if (value instanceof BridgeContext) {
            return new Result(((BridgeContext) value).get(this.fieldName));
        }
        Result result;
        try {
            // Falls back to reading the field reflectively
            Field field = value.getClass().getDeclaredField(this.fieldName);
            // Needed so that private fields can be read too.
            field.setAccessible(true);
            result = new Result(field.get(value));
        } catch (Exception unused) {
            // Every exception lands here, including the NullPointerException from a null target
            // value, so a failed lookup reads as a null value and never propagates.
            return new Result(null);
        }
        int i3 = flowCounter + 77;
        flowState = i3 % 128;
        if ((i3 % 2 != 0 ? 5 : 76) != 76) {
            try {
                int i4 = 12 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // Gives the target's text, then separator text, then the field name.
        String obj = new StringBuilder().append(this.target.toString())
                .append(decode("", KeyEvent.getDeadChar(0, 0) + 1, (byte) (View.MeasureSpec.getSize(0) + 62)).intern())
                .append(this.fieldName).toString();
        int i = flowState + 67;
        flowCounter = i % 128;
        int i2 = i % 2;
        return obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((this == obj ? 58 : 21) != 21) {
            return true;
        }
        // The exact class must match before the cast; a null or foreign object is unequal.
        if ((obj != null ? 93 : 73) != 73 && getClass() == obj.getClass()) {
            FieldAccessExpression fieldAccessExpression = (FieldAccessExpression) obj;
            Expression expression = this.target;
            // When the target is non-null it is compared with equals; otherwise both targets must
            // be null.
            if ((expression != null ? 1 : 0) != 0 ? !expression.equals(fieldAccessExpression.target) : fieldAccessExpression.target != null) {
                return false;
            }
            String str = this.fieldName;
            // Field names follow the same rule: equals when non-null, otherwise both must be null.
            if (str != null) {
                int i = flowState + 57;
                flowCounter = i % 128;
                int i1 = i % 2 == 0 ? 1 : 0;
                boolean equals = str.equals(fieldAccessExpression.fieldName);
                if (i1 != 1) {
                    return equals;
                }
                try {
                    int i2 = 45 / 0;
                    return equals;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if ((fieldAccessExpression.fieldName == null ? 1 : 0) != 1) {
                int i = flowCounter + 73;
                flowState = i % 128;
                if (i % 2 != 0) {
                    try {
                        int i1 = 13 / 0;
                        return false;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return false;
            }
            int i = flowCounter + 1;
            flowState = i % 128;
            int i1 = i % 2;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Expression expression = this.target;
        int i = 0;
        int hashCode;
        if ((expression != null ? 58 : 33) != 58) {
            int i2 = flowState + 95;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            hashCode = 0;
        } else {
            int i2 = flowCounter + 59;
            flowState = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                hashCode = expression.hashCode();
                try {
                    int i3 = 27 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                hashCode = expression.hashCode();
            }
        }
        int i2 = hashCode * 31;
        String str = this.fieldName;
        return i2 + (str != null ? str.hashCode() : i);
    }

    // Decodes an obfuscated string pairwise using the character grid
    private static String decode(String str, int i, byte b) {
        // Empty input returns at once without taking the lock.
        if (str.isEmpty()) return "";
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        String decoded;
        // The pair index, rows and columns are static PairCipherState fields, so the pass must
        // hold the lock.
        synchronized (PairCipherState.lock) {
            char[] cArr = charTable;
            char width = gridWidth;
            // The output length comes from i, not from the input length.
            char[] cArr2 = new char[i];
            // With an odd i, the last char is decoded alone by subtracting b, and the pairs then
            // cover only the even-length prefix.
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < i) {
                    PairCipherState.first = charArray[PairCipherState.index];
                    PairCipherState.second = charArray[PairCipherState.index + 1];
                    // Two equal chars are not looked up in the grid; each is just shifted down by
                    // b.
                    if (PairCipherState.first == PairCipherState.second) {
                        cArr2[PairCipherState.index] = (char) (PairCipherState.first - b);
                        cArr2[PairCipherState.index + 1] = (char) (PairCipherState.second - b);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstColumn = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondColumn = PairCipherState.second % width;
                        // Same column: both rows move up one and wrap, so with width 5, row 0
                        // becomes (0 + 4) % 5 = 4.
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + width - 1) % width;
                            PairCipherState.secondRow = (PairCipherState.secondRow + width - 1) % width;
                            int i1 = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int i2 = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            cArr2[PairCipherState.index] = cArr[i1];
                            cArr2[PairCipherState.index + 1] = cArr[i2];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
                            int i1 = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int i2 = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            cArr2[PairCipherState.index] = cArr[i1];
                            cArr2[PairCipherState.index + 1] = cArr[i2];
                        } else {
                            int i1 = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            int i2 = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            cArr2[PairCipherState.index] = cArr[i1];
                            cArr2[PairCipherState.index + 1] = cArr[i2];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            decoded = new String(cArr2);
        }
        return decoded;
    }
}
