/*
 * A single accessor for the configuration as a JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

/**
 * Gives the current configuration JSON.
 */
public interface ConfigSource {
    JSONObject getConfigJson();
}
