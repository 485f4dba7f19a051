package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONArray;

final class InternArrayReader implements JsonUtils.ArrayElementReader {
    InternArrayReader() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.core.JsonUtils.ArrayElementReader
    public final Object read(JSONArray jSONArray, int i) {
        return KeyNormalizer.intern(jSONArray.optString(i));
    }
}
