/*
 * Maps a JSON array element to its optString form passed through KeyNormalizer.intern, so equal
 * strings share one instance.
 */
package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONArray;

final class InternArrayReader implements JsonUtils.JsonArrayMapper {
    InternArrayReader() {
    }

    @Override // JsonUtils.JsonArrayMapper
    public final Object map(JSONArray jSONArray, int i) {
        return KeyNormalizer.intern(jSONArray.optString(i));
    }
}
