package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

final class ChildObjectFactory implements JsonUtils.JsonObjectMapper {
	@Override
	public Object create(JSONObject source, String key) {
		return new JsonModel(source.optJSONObject(key));
	}
}
