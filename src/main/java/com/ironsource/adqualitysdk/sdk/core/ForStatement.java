package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * AST Node for a for-loop statement: for (initializer; condition; update) body.
 */
public final class ForStatement extends Node {
    private static int slotIndex = 1;
    private static int slotOffset;
    private static char cipherKey = 3;
    private static char[] cipherTable = {'f', 'o', 'r', ' ', '(', ';', ')', 'g', 'h'};

    private Expression initializer;
    private Expression condition;
    private Expression update;
    private Node body;

    /**
     * Constructor
     *
     * @param initializer expression represent initializer/declaration, if any.
     * @param condition   expression represent condition, checked before every iteration.
     * @param update      expression represent update expression, if any.
     * @param body        body of the loop.
     */
    public ForStatement(Expression initializer, Expression condition, Expression update, Node body) {
        this.initializer = initializer;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext context) {
        int i = (slotOffset + 21) % 128;
        slotIndex = i;
        if ((i % 2 == 0 ? 'A' : 15) != 15) {
            evaluateExpression(initializer, scope, context);
            int length = ((Object[]) null).length;
        } else {
            evaluateExpression(initializer, scope, context);
        }
        while (condition.resolve(scope, context).asBoolean()) {
            Result result = body.evaluate(scope, context);
            if (result.isBreak()) {
                break;
            }
            if (result.isReturn()) {
                int b2 = (slotOffset + 43) % 128;
                slotIndex = b2;
                int i2 = b2 % 2;
                int b3 = (b2 + 15) % 128;
                slotOffset = b3;
                if (b3 % 2 != 0) {
                    ((ForStatement) null).superHashCode();
                }
                return result;
            }
            evaluateExpression(update, scope, context);
        }
        return new Result(null);
    }

    /**
     * Resolves the given expression if it is not null.
     */
    private static Result evaluateExpression(Expression expression, Scope scope, BridgeContext context) {
        int b2 = (slotIndex + 23) % 128;
        slotOffset = b2;
        if (b2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (expression != null) {
            return expression.resolve(scope, context);
        }
        Result result = new Result(null);
        int i = (slotIndex + 13) % 128;
        slotOffset = i;
        int i2 = i % 2;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder string = new StringBuilder();
        string.append(decode("\u0001\u0002\0\u0005\u007f", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                (byte) (View.resolveSize(0, 0) + 87)).intern());
        if (initializer != null) {
            int b2 = (slotOffset + 111) % 128;
            slotIndex = b2;
            boolean even = b2 % 2 == 0;
            string.append(initializer);
            if (even) {
                int i2 = 19 / 0;
            }
        }
        string.append(decode("\u0003\u0004", 2 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (byte) (28 - (android.os.Process.myTid() >> 22))).intern());
        string.append(condition);
        string.append(decode("\u0003\u0004", Color.red(0) + 2,
                (byte) (28 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern());
        if (update != null) {
            string.append(update);
        }
        int length = 1 - ImageFormat.getBitsPerPixel(0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        String stringBuilder = string.append(decode("\0\u0006", length,
                (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 62)).intern())
                .append(body).toString();
        int b3 = (slotOffset + 43) % 128;
        slotIndex = b3;
        return stringBuilder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            ForStatement loop = (ForStatement) o;
            if (initializer != null) {
                int b2 = (slotOffset + 43) % 128;
                slotIndex = b2;
                if (b2 % 2 == 0) {
                    boolean equals = initializer.equals(loop.initializer);
                    ((ForStatement) null).superHashCode();
                    if (!equals) {
                        return false;
                    }
                } else if (!initializer.equals(loop.initializer)) {
                    return false;
                }
            } else if (loop.initializer != null) {
                return false;
            }
            if (condition != null) {
                int b5 = (slotOffset + 77) % 128;
                slotIndex = b5;
                if (!condition.equals(loop.condition)) {
                    return false;
                }
            } else if (loop.condition != null) {
                return false;
            }
            if (update == null) {
                if (loop.update != null) {
                    return false;
                }
            } else {
                int b7 = (slotIndex + 67) % 128;
                slotOffset = b7;
                if (b7 % 2 != 0) {
                    boolean equals = update.equals(loop.update);
                    int length = ((Object[]) null).length;
                    if (!equals) {
                        return false;
                    }
                } else if (!update.equals(loop.update)) {
                    return false;
                }
            }
            if (body != null) {
                int b6 = (slotIndex + 11) % 128;
                slotOffset = b6;
                boolean equals = body.equals(loop.body);
                if (b6 % 2 != 0) {
                    int i = 55 / 0;
                }
                return equals;
            }
            if (loop.body == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        if (initializer != null) {
            int i2 = (slotOffset + 123) % 128;
            slotIndex = i2;
            i = initializer.hashCode();
        }
        int hashCode = i * 31;
        int i3 = (hashCode + (condition != null ? condition.hashCode() : 0)) * 31;
        int updateHash = 0;
        if (update != null) {
            int i4 = (slotIndex + 11) % 128;
            slotOffset = i4;
            updateHash = update.hashCode();
        }
        int i5 = (i3 + updateHash) * 31;
        return i5 + (body != null ? body.hashCode() : 0);
    }

    /**
     * Decodes an obfuscated string with a digraph substitution over the cipher table.
     */
    private static String decode(String value, int offset, byte iv) {
        if (value.isEmpty()) return "";
        char[] chars = value != null ? value.toCharArray() : null;
        String maybeLocked;
        synchronized (CharCipherState.lock) {
            char[] table = cipherTable;
            char key = cipherKey;
            char[] result = new char[offset];
            if ((offset % 2 != 0)) {
                offset--;
                result[offset] = (char) (chars[offset] - iv);
            }
            if (offset > 1) {
                CharCipherState.index = 0;
                while ((CharCipherState.index < offset)) {
                    CharCipherState.mm = chars[CharCipherState.index];
                    CharCipherState.nn = chars[CharCipherState.index + 1];
                    if ((CharCipherState.mm == CharCipherState.nn)) {
                        result[CharCipherState.index] = (char) (CharCipherState.mm - iv);
                        result[CharCipherState.index + 1] = (char) (CharCipherState.nn - iv);
                    } else {
                        CharCipherState.row1 = CharCipherState.mm / key;
                        CharCipherState.col1 = CharCipherState.mm % key;
                        CharCipherState.row2 = CharCipherState.nn / key;
                        CharCipherState.col2 = CharCipherState.nn % key;
                        if (CharCipherState.col1 == CharCipherState.col2) {
                            // Move 'Up', with row order
                            CharCipherState.row1 = (CharCipherState.row1 + key - 1) % key;
                            CharCipherState.row2 = (CharCipherState.row2 + key - 1) % key;
                            int index1 = CharCipherState.row1 * key + CharCipherState.col1;
                            int index2 = CharCipherState.row2 * key + CharCipherState.col2;
                            result[CharCipherState.index] = table[index1];
                            result[CharCipherState.index + 1] = table[index2];
                        } else if (CharCipherState.row1 == CharCipherState.row2) {
                            // Move 'Left', with column order
                            CharCipherState.col1 = (CharCipherState.col1 + key - 1) % key;
                            CharCipherState.col2 = (CharCipherState.col2 + key - 1) % key;
                            int index1 = CharCipherState.row1 * key + CharCipherState.col1;
                            int index2 = CharCipherState.row2 * key + CharCipherState.col2;
                            result[CharCipherState.index] = table[index1];
                            result[CharCipherState.index + 1] = table[index2];
                        } else {
                            // form a rectangle
                            int index1 = CharCipherState.row1 * key + CharCipherState.col2;
                            int index2 = CharCipherState.row2 * key + CharCipherState.col1;
                            result[CharCipherState.index] = table[index1];
                            result[CharCipherState.index + 1] = table[index2];
                        }
                    }
                    CharCipherState.index += 2;
                }
            }
            maybeLocked = new String(result);
        }
        return maybeLocked;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
