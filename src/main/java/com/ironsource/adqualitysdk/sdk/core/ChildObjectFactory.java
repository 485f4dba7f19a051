/*
 * Wraps the nested JSON object under a key in a JsonConfig; a missing or non-object value arrives
 * as null.
 */
package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

final class ChildObjectFactory implements JsonUtils.JsonObjectMapper {
	@Override
	public Object map(JSONObject source, String key) {
		return new JsonConfig(source.optJSONObject(key));
	}
}
