/*
 * Maps one JSON array element to an ad type through its integer code.
 */
package com.ironsource.adqualitysdk.sdk.core;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

final class AdTypeArrayConverter implements JsonUtils.JsonArrayMapper {
    @Override
    public Object map(JSONArray source, int position) {
        // optInt gives 0 for a missing or non-numeric element.
        int intType = source.optInt(position);
        return ISAdQualityAdType.fromInt(intType);
    }
}
