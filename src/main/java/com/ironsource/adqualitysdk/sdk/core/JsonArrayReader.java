/*
 * Maps each JSONArray element to its optString text, passed through KeyNormalizer.intern.
 */
package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONArray;

final class JsonArrayReader implements JsonUtils.JsonArrayMapper {

    @Override
    public final Object map(JSONArray array, int index) {
        return KeyNormalizer.intern(array.optString(index));
    }
}
