/*
 * Parses one network's JSON config once, in the constructor, into fixed fields: the bridge
 * settings mapped through ChildObjectFactory, the placements keyed by name, a globals registry
 * seeded from the config, tracking ids per adapter, and seven optional strings. After construction
 * only the globals registry changes, through register or its map. A missing section yields an
 * empty map or null rather than an error, but json itself must not be null.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * One ad network's parsed config: its placements (the scripts' rules), the web bridge's settings, the
 * globals that scripts reach by name, and its keys.
 */
public final class Store {
    private final String id;
    private final JsonConfig config;
    private final Globals registry = new Globals();
    private final Map<String, PlacementConfig> placements;
    private final Map<String, String> trackingIds = new HashMap<>();
    private final String sessionId;
    private final String sessionToken;
    private final String appId;
    private final String placement;
    private final String sdkVersion;
    private final String minVersion;
    private final String maxVersion;

    public Store(String id, JSONObject json) {
        this.id = id;
        // The factory's result is cast to JsonConfig, so any other type fails here with
        // ClassCastException.
        config = (JsonConfig) new ChildObjectFactory().map(json, "bridge");
        Map<String, PlacementConfig> parsed = JsonUtils.mapObject(json.optJSONObject("placements"), new PlacementReader(id));
        // When mapObject returns null, an empty map is used, so callers can iterate placements
        // without a null check.
        placements = parsed != null ? parsed : new HashMap<String, PlacementConfig>();
        // The global reader receives this Store while it is still being built; only the fields
        // assigned above this line are set at that point.
        Map<String, Object> globals = JsonUtils.mapObject(json.optJSONObject("globals"), new JsonFieldReader(this));
        if (globals != null) {
            registry.getMap().putAll(globals);
        }
        JSONObject ids = json.optJSONObject("trackingIds");
        if (ids != null) {
            for (Iterator<String> keys = ids.keys(); keys.hasNext(); ) {
                String name = keys.next();
                // Ids that are not strings are stored as their text form.
                trackingIds.put(name, ids.optString(name));
            }
        }
        // Each of these strings is null when its key is absent.
        sessionId = json.optString("sessionId", null);
        sessionToken = json.optString("sessionToken", null);
        appId = json.optString("appId", null);
        placement = json.optString("placement", null);
        sdkVersion = json.optString("sdkVersion", null);
        minVersion = json.optString("minVersion", null);
        maxVersion = json.optString("maxVersion", null);
    }

    /** The network's id; also the tag its scripts are parsed and logged under. */
    public final String getKey() {
        return id;
    }

    public final JsonConfig getConfig() {
        return config;
    }

    public final Globals getRegistry() {
        return registry;
    }

    public final Map<String, PlacementConfig> getPlacements() {
        return placements;
    }

    public final String getFirstKey() {
        return sessionId;
    }

    public final String getSecondKey() {
        return sessionToken;
    }

    public final String getThirdKey() {
        return appId;
    }

    public final String getFourthKey() {
        return placement;
    }

    /** The AdQuality SDK version that this config requires. */
    public final String getFifthKey() {
        return sdkVersion;
    }

    /** The lowest and highest network SDK version this config supports, or null. */
    public final String getMinVersion() {
        return minVersion;
    }

    public final String getMaxVersion() {
        return maxVersion;
    }

    /** The tracking id that the config gives the named adapter, or null. */
    public final String decodeKey(String adapterName) {
        // Returns null for an adapter that is not listed under trackingIds.
        return trackingIds.get(adapterName);
    }

    /** The objects scripts reach by name: the adapter, the placements' contexts and the config's globals. */
    public static final class Globals {
        /**
         * Single puts and gets are atomic across threads, but iterating the map that getMap
         * returns still needs a lock on that map.
         */
        private final Map<String, Object> map = Collections.synchronizedMap(new HashMap<String, Object>());

        public final void register(String name, Object value) {
            map.put(name, value);
        }

        public final Map<String, Object> getMap() {
            return map;
        }
    }

    /**
     * Maps each placement name to a PlacementConfig built from that name's sub-object and tagged
     * with the network id.
     */
    private static final class PlacementReader implements JsonUtils.JsonObjectMapper<PlacementConfig> {
        private final String networkName;

        PlacementReader(String networkName) {
            this.networkName = networkName;
        }

        @Override
        public final PlacementConfig map(JSONObject json, String name) {
            // A value that is not a JSON object reaches PlacementConfig as null.
            return new PlacementConfig(networkName, name, json.optJSONObject(name));
        }
    }
}
