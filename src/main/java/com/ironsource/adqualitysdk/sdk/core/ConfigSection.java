/*
 * Subclasses call initialize once a source exists and then read the captured JSON through
 * getJsonObject, which is null before that.
 */
package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

/**
 * A value read from the configuration that a ConfigSource gives.
 */
public abstract class ConfigSection {
    private JSONObject json;

    protected final void initialize(ConfigSource source) {
        json = source.getConfigJson();
    }

    protected final JSONObject getJsonObject() {
        return json;
    }
}
