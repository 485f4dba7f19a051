/*
 * Immutable holder handed over when a network's TrackerManager is built. All three values are set
 * once in the constructor and read back through getters.
 */
package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

/**
 * What a network's TrackerManager is built from: the network's adapter, the key of the network's section in
 * the SDK config, and that section as it was when the tracker was built (empty when the config has none).
 */
public final class TrackerConfig {

    private final AdapterBase adapter;
    private final String key;
    private final JSONObject config;

    /**
     * Package-private, so only code in this package can build one.
     */
    TrackerConfig(AdapterBase adapter, String key, JSONObject config) {
        this.adapter = adapter;
        this.key = key;
        this.config = config;
    }

    final AdapterBase getAdapter() {
        return adapter;
    }

    final String getKey() {
        return key;
    }

    final JSONObject getConfig() {
        return config;
    }
}
