/*
 * Keeps string values in one private SharedPreferences file named by the group and looks them up
 * by key prefix. Writes use commit, so a value is stored by the time put or remove returns.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * SecureStorage's key-value store: one SharedPreferences file per group.
 */
final class LocalStore {
    private final SharedPreferences preferences;

    LocalStore(Context context, String group, String password) {
        // MODE_PRIVATE restricts the file to this app.
        preferences = context.getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    /** @return how many keys start with the prefix */
    int getInt(String prefix) {
        // Counts keys of any value type, so the count can exceed what getMap returns, since getMap
        // keeps String values only.
        int count = 0;
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }

    /** @return up to limit entries whose keys start with the prefix, in key order */
    HashMap<String, String> getMap(String prefix, int limit) {
        // TreeMap sorts by String order, so the limit keeps the lowest keys: keys b, a, c with
        // limit 2 give a and b.
        TreeMap<String, String> matching = new TreeMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix) && entry.getValue() instanceof String) {
                matching.put(entry.getKey(), (String) entry.getValue());
            }
        }
        // LinkedHashMap keeps the sorted order that a plain HashMap would lose.
        HashMap<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : matching.entrySet()) {
            // A limit of 0 or less returns an empty map.
            if (result.size() >= limit) {
                break;
            }
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    String getString(String key) {
        return preferences.getString(key, null);
    }

    void put(String key, String value) {
        // commit blocks until the write finishes; its boolean result is dropped.
        preferences.edit().putString(key, value).commit();
    }

    void remove(String key) {
        preferences.edit().remove(key).commit();
    }
}
