/*
 * Carries out an assignment in an expression tree. It resolves a path from the right expression
 * and a value from the third expression, then resolves a container from the left expression and
 * stores the value into it according to the container's kind. JSON objects and maps take the path
 * as a key, while JSON arrays, lists and Java arrays take it as an int index. An unsupported
 * target, or any exception thrown while resolving the target or storing, is logged instead of
 * thrown, and the resolved value is returned in every case that reaches the try. Equality and
 * hashing extend the parent's with the value expression.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AssignmentExpression extends BinaryOperation {

    /**
     * Expression whose result is stored. It may be null as far as equals and hashCode are
     * concerned, since both treat null as a valid state.
     */
    private Expression value;
    public AssignmentExpression(Expression left, Expression right, Expression value, SourcePosition position) {
        super(left, right, position);
        this.value = value;
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        Exception e;
        // Path and value are resolved before the try, so their side effects run before the
        // target's, and an exception from either escapes instead of being logged.
        Result path = getRight().resolve(scope, bridgeContext);
        Result value = getValue().resolve(scope, bridgeContext);
        try {
            Object target = getLeft().resolve(scope, bridgeContext).asObject();
            if (target instanceof JSONObject) {
                int step = (tempIndex2 + 61) % 128;
                counter2 = step;
                ((JSONObject) target).put((String) path.asObject(), value.asObject());
                return value;
            }
            if (target instanceof JSONArray) {
                ((JSONArray) target).put(path.asNumber().intValue(), value.asObject());
                return value;
            }
            if (target instanceof Map) {
                ((Map) target).put(path.asObject(), value.asObject());
                int step = (counter2 + 67) % 128;
                tempIndex2 = step;
                return value;
            }
            if (target instanceof List) {
                int step = (counter2 + 79) % 128;
                tempIndex2 = step;
                ((List) target).set(path.asNumber().intValue(), value.asObject());
                if (step % 2 != 0) {
                    Object none = null;
                    none.hashCode();
                }
                return value;
            }
            // A null target reaches this call and throws NullPointerException, which the catch
            // turns into a logged error.
            if (target.getClass().isArray()) {
                // For primitive arrays Array.set unboxes and widens the value. A type that cannot
                // convert throws IllegalArgumentException.
                Array.set(target, path.asNumber().intValue(), value.asObject());
                return value;
            }
            // Any other target, such as a string or number, is left unchanged. The error message
            // includes this expression, its path text and the target.
            SdkLogger.logError(bridgeContext.getLogTag(), new StringBuilder(decode2("", View.MeasureSpec.getMode(0) + 1).intern()).append(this).append(toPathString()).append(decode2("", TextUtils.indexOf("", "") + 1).intern()).append(target).toString(), null);
            return value;
        } catch (Exception e2) {
            e = e2;
        }
        // Reached only from the catch, and passes the exception to the logger as the cause.
        SdkLogger.logError(bridgeContext.getLogTag(), new StringBuilder(decode2("", 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern()).append(this).append(toPathString()).toString(), e);
        return value;
    }

    private Expression getValue() {
        int step = (counter2 + 7) % 128;
        tempIndex2 = step;
        Expression expression = this.value;
        if (step % 2 != 0) {
            int i = 20 / 0;
        }
        counter2 = (step + 11) % 128;
        return expression;
    }

    @Override
    public final String toString() {
        // Renders as the parent's text, a separator, then the value expression's text.
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(decode2("", TextUtils.getOffsetAfter("", 0) + 1).intern());
        sb.append(getValue().toString());
        String result = sb.toString();
        int step = (counter2 + 61) % 128;
        tempIndex2 = step;
        boolean parity = step % 2 == 0;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int step = (tempIndex2 + 29) % 128;
            counter2 = step;
            boolean parity = step % 2 == 0;
            tempIndex2 = (step + 43) % 128;
            return true;
        }
        // Requires the exact same class, then parent equality, then value equality, where two null
        // values count as equal.
        if (obj != null ? getClass() == obj.getClass() : false) {
            if (!super.equals(obj)) {
                return false;
            }
            AssignmentExpression assignmentExpression = (AssignmentExpression) obj;
            Expression expression = this.value;
            if (expression != null) {
                int step = (tempIndex2 + 71) % 128;
                counter2 = step;
                return expression.equals(assignmentExpression.value);
            } else if (assignmentExpression.value == null) {
                int step = (counter2 + 1) % 128;
                tempIndex2 = step;
                boolean parity = step % 2 == 0;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses 31 times the parent hash plus the value hash, with null counting as 0. Objects
        // equal under equals therefore get equal hashes.
        int hashCode = super.hashCode() * 31;
        Expression expression = this.value;
        int valueHash = 0;
        if (expression != null) {
            tempIndex2 = (counter2 + 37) % 128;
            valueHash = expression.hashCode();
        }
        int result = hashCode + valueHash;
        int step = (tempIndex2 + 13) % 128;
        counter2 = step;
        if (step % 2 == 0) {
            Object none = null;
            none.hashCode();
        }
        return result;
    }
    private static long decodeKey = 1570652408114715171L;
    // Rolling counters; their parity picks guard branches, some of which throw.
    private static int counter2 = 1;
    private static int tempIndex2;

    // Decrypts the string by XOR-ing each char with the key stream seeded by decodeKey.
    private static String decode2(String str, int i) {
        if (str.isEmpty()) return "";
        char[] charArray = str != null ? str.toCharArray() : null;
        // The loop indices live in shared static CharPermuter fields, so the lock keeps concurrent
        // calls from overwriting each other's positions.
        synchronized (CharPermuter.lock) {
            char[] chars = CharPermuter.permute(decodeKey, charArray, i);
            CharPermuter.second = 4;
            while (CharPermuter.second < chars.length) {
                CharPermuter.first = CharPermuter.second - 4;
                chars[CharPermuter.second] = (char) (chars[CharPermuter.second] ^ (chars[CharPermuter.second % 4] ^ (CharPermuter.first * decodeKey)));
                CharPermuter.second++;
            }
            // The first four chars serve only as the XOR seed read through second % 4, so they are
            // dropped from the returned string.
            return new String(chars, 4, chars.length - 4);
        }
    }
}
