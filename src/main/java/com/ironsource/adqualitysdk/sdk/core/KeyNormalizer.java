/*
 * Keeps one shared instance per distinct string in a static HashMap: the first string seen is
 * stored, and later equal strings get that instance back.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.HashMap;
import java.util.Map;

public final class KeyNormalizer {
    private static Map<String, String> cache = new HashMap();

    public static String intern(String str) {
        String str2 = cache.get(str);
        if (str2 == null) {
            cache.put(str, str);
            return str;
        }
        return str2;
    }
}
