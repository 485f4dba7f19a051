/*
 * Indexing operator that reads one element from a container. The right operand is the key or
 * index, and the left operand is the container. The lookup is chosen by the container's runtime
 * type: JSON object, JSON array, Map, List or Java array. Lookup failures and unsupported types
 * are logged through SdkLogger with the expression's path and yield a null Result instead of
 * throwing.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GetValueOperator extends BinaryOperation {
    public GetValueOperator(Expression first, Expression second, SourcePosition position) {
        super(first, second, position);
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext tracker) {
        // The right operand is resolved outside the try, so an exception from it propagates to the
        // caller unlogged.
        Result result = getRight().resolve(scope, tracker);
        try {
            Object value = getLeft().resolve(scope, tracker).getValue();
            if (value instanceof JSONObject) {
                // opt returns null for a missing key or an out-of-range index. A non-String key
                // makes the cast throw, which lands in the catch.
                return new Result(((JSONObject) value).opt((String) result.getValue()));
            }
            if (value instanceof JSONArray) {
                return new Result(((JSONArray) value).opt(result.getNumber().intValue()));
            }
            if (value instanceof Map) {
                return new Result(((Map) value).get(result.getValue()));
            }
            if (value instanceof List) {
                // List and array access throw on a bad index, and the catch turns that into a
                // logged null Result. A null container fails at getClass below the same way.
                return new Result(((List) value).get(result.getNumber().intValue()));
            }
            if (value.getClass().isArray()) {
                return new Result(Array.get(value, result.getNumber().intValue()));
            }
            // Unsupported types are logged together with the value itself.
            SdkLogger.logError(tracker.getTag(), decryptString("", ViewConfiguration.getScrollBarFadeDuration() >> 16).intern() + this + toPathString() + decryptString("", ImageFormat.getBitsPerPixel(0) + 1).intern() + value, null);
            return new Result(null);
        } catch (Exception e) {
            SdkLogger.logError(tracker.getTag(), decryptString("", TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern() + this + toPathString(), e);
            return new Result(null);
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String str, int seed) {
        if (str.isEmpty()) return "";
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (CharPermuter.lock) {
            // The permuted array starts with four chars that serve as an XOR key for the rest and
            // are dropped from the returned string.
            char[] decoded = CharPermuter.permute(-891263332394364264L, chars, seed);
            CharPermuter.second = 4;
            while (CharPermuter.second < decoded.length) {
                CharPermuter.first = CharPermuter.second - 4;
                decoded[CharPermuter.second] = (char) (int) (decoded[CharPermuter.second] ^ decoded[CharPermuter.second % 4] ^ CharPermuter.first * -891263332394364264L);
                CharPermuter.second++;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }
}
