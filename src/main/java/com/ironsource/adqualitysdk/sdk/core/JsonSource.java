/*
 * Holds a JSON object and key and builds the cache entry only when get() is called, which LoadTask
 * does on its worker thread.
 */
package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

final class JsonSource implements DataLoader.ResultSource {

    private JSONObject json;
    private String key;

    JsonSource(JSONObject json, String key){
        this.json = json;
        this.key = key;
    }

    @Override
    public final CacheEntry get() {
        return CacheEntryUtils.fromJson(json, key);
    }
}
