/*
 * Static helpers for org.json. The two mapper interfaces let mapArray and mapObject convert each
 * element or entry. Both return null for null input, so callers such as readList can fall back to
 * a default. toJson builds a fixed four-key record, and copy makes a shallow, independent
 * top-level copy of an object.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    public interface JsonArrayMapper<T> {
        T map(JSONArray array, int index);
    }

    public interface JsonObjectMapper<T> {
        T map(JSONObject object, String key);
    }

    private JsonUtils() {
    }

    /** The strings of the array under key, or dflt when there is no such array. */
    @SuppressWarnings("unchecked")
    public static List<String> readList(JSONObject json, String key, List<String> dflt) {
        // A missing or non-array value makes optJSONArray return null, which mapArray passes
        // through, so dflt is returned. An empty array gives an empty list, not dflt.
        List<String> list = mapArray(json.optJSONArray(key), new JsonArrayReader());
        return list != null ? list : dflt;
    }

    public static JSONObject toJson(int count, int limit, long startTime, long endTime) {
        JSONObject json = new JSONObject();
        try {
            // Example: toJson(3, 10, 1000, 2000) yields
            // {"count":3,"limit":10,"start":1000,"end":2000}.
            json.put("count", count);
            json.put("limit", limit);
            json.put("start", startTime);
            json.put("end", endTime);
        } catch (JSONException ignored) {
            // numbers and fixed keys are always accepted
        }
        return json;
    }

    /** A copy of json's entries (an empty object for null), so that the copy can change alone. */
    public static JSONObject copy(JSONObject json) {
        JSONObject copy = new JSONObject();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    // Only the top level is copied. A nested JSONObject or JSONArray is the same
                    // instance in both objects, so changing it shows through both.
                    copy.put(key, json.opt(key));
                } catch (JSONException ignored) {
                    // the values come from a JSONObject, which holds only valid ones
                }
            }
        }
        return copy;
    }

    public static <T> List<T> mapArray(JSONArray array, JsonArrayMapper<T> mapper) {
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Elements keep their index order, and a null returned by the mapper is added as a
            // null entry.
            list.add(mapper.map(array, i));
        }
        return list;
    }

    public static <T> Map<String, T> mapObject(JSONObject json, JsonObjectMapper<T> mapper) {
        if (json == null) {
            return null;
        }
        Map<String, T> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // The HashMap does not keep json's key order; a null from the mapper is stored as a
            // null value.
            map.put(key, mapper.map(json, key));
        }
        return map;
    }
}
