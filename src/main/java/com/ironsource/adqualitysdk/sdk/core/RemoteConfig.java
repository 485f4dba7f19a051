/*
 * A singleton that init wires with a loader, constants, a listener, a request body and a
 * SecureStorage. init first replays any stored config on the main thread, then sync posts a
 * request. Its answer (ConfigRequest) saves the JSON and applies it if it is new, or on failure
 * waits for a reconnection and syncs again. apply swaps the JSON, marks the config ready, runs
 * every registered EncodingStep and then tells the listener. The getters read the current JSON
 * under the object's lock and fall back to defaults when a key is absent.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the SDK's remote configuration: fetches it from the server, keeps the last one in storage,
 * and runs the steps that wait for it once it is there.
 */
public final class RemoteConfig implements ConfigSource {
    private static final String TAG = "RemoteConfig";
    private static final String CONFIG_PATH = "config";
    private static final String STORAGE_KEY = "config";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_SAMPLING_RATE = "samplingRate";
    private static final String KEY_DELAY = "delay";
    private static final String KEY_CACHE_TTL = "cacheTtl";

    private static final RemoteConfig instance = new RemoteConfig();

    /**
     * Steps are kept for the life of the singleton and rerun on every apply; a step added twice
     * runs twice.
     */
    private final List<EncodingStep> steps = new ArrayList<>();
    /**
     * Starts as an empty object, so the getters return their defaults before any config is
     * applied.
     */
    private JSONObject config = new JSONObject();
    /**
     * Only apply sets this, and nothing resets it. It makes addStep run a step at once, and it
     * stops onConfigFailed once a config exists.
     */
    private boolean ready;
    private DataLoader loader;
    private SdkConstants constants;
    private ConfigListener listener;
    private JSONObject params;
    private SecureStorage storage;

    /**
     * Told on the main thread each time a configuration is applied, or that none could be had.
     */
    public interface ConfigListener {
        void onConfigReady();

        void onConfigFailed(String message);
    }

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return instance;
    }

    /**
     * Applies the stored configuration, if any, then fetches the current one: params is the body posted.
     */
    public void init(Context context, DataLoader dataLoader, SdkConstants sdkConstants, ConfigListener configListener,
            JSONObject requestParams) {
        // init must run before sync, since sync uses the loader, constants and params set here.
        synchronized (this) {
            loader = dataLoader;
            constants = sdkConstants;
            listener = configListener;
            params = requestParams;
            storage = new SecureStorage(context, sdkConstants.getStorageKey(), "");
        }
        // The last saved config is applied before any server answer, so steps and the listener can
        // run without a network; an unreadable copy is only logged.
        String stored = storage.getString(STORAGE_KEY);
        if (!TextUtils.isEmpty(stored)) {
            TaskRunner.runOnMainThread(() -> {
                try {
                    apply(new JSONObject(stored));
                } catch (JSONException e) {
                    ErrorLog.report(TAG, "stored config unreadable", e, false);
                }
            });
        }
        sync();
    }

    /**
     * Fetches the configuration from the server again.
     */
    public void sync() {
        // The URL is the session key from SdkConstants followed by "config"; each call gets its
        // own ConfigRequest.
        loader.submit(constants.getSessionKey() + CONFIG_PATH, params, new ConfigRequest());
    }

    public synchronized boolean isReady() {
        return ready;
    }

    /**
     * Runs the step each time a configuration is applied (now too, if one is).
     */
    public void addStep(EncodingStep step) {
        // ready is read in the same lock as the add. A step added before apply takes its copy is
        // run by apply, and one added after is run here, so each step runs once per applied
        // config.
        boolean runNow;
        synchronized (this) {
            steps.add(step);
            runNow = ready;
        }
        if (runNow) {
            run(step);
        }
    }

    /**
     * @return how long, in ms, a loaded resource stays fresh
     */
    public synchronized long getCacheLifetime() {
        // Returns 0 when the key is absent or cannot be read as a number.
        return config.optLong(KEY_CACHE_TTL, 0L);
    }

    @Override
    public synchronized JSONObject getConfigJson() {
        return config;
    }

    public synchronized boolean isEnabled() {
        // Defaults to true, so the SDK counts as enabled until a config says otherwise.
        return config.optBoolean(KEY_ENABLED, true);
    }

    /**
     * @return the test mode that the app's config set (LogSettings keeps it)
     */
    public boolean isTestMode() {
        return LogSettings.getInstance().isEnabled();
    }

    public synchronized double getSamplingRate() {
        // Defaults to 1.0 when the key is absent or not numeric.
        return config.optDouble(KEY_SAMPLING_RATE, 1.0d);
    }

    public synchronized long getDelay() {
        return config.optLong(KEY_DELAY, 0L);
    }

    /**
     * @return whether the configuration's list under key holds value
     */
    public synchronized boolean contains(String key, String value) {
        // Entries are compared as strings through optString, so a number 5 in the list matches
        // "5". A missing key or a non-array value gives false.
        JSONArray list = config.optJSONArray(key);
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                if (list.optString(i).equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The steps are copied under the lock and run outside it, so the lock is not held while they
     * run. The listener is told only after all steps have run.
     */
    private void apply(JSONObject json) {
        List<EncodingStep> toRun;
        synchronized (this) {
            config = json;
            ready = true;
            toRun = new ArrayList<>(steps);
        }
        for (EncodingStep step : toRun) {
            run(step);
        }
        listener.onConfigReady();
    }

    /**
     * A throwing step is logged and stops neither the remaining steps nor the listener call.
     */
    private static void run(EncodingStep step) {
        try {
            step.apply();
        } catch (Throwable t) {
            ErrorLog.report(TAG, "config step failed", t, false);
        }
    }

    /**
     * The answer to a configuration request. When it fails, the request is sent again once the
     * network reconnects.
     */
    private final class ConfigRequest implements EntryListener, CompletionListener {
        @Override
        public void onEntryLoaded(CacheEntry entry) {
            // A non-2xx answer takes the failure path, which waits for a reconnection before
            // retrying.
            int code = entry.getMetadata().getCode();
            if (code < 200 || code > 299) {
                onEntryFailed(entry, CacheEntryUtils.describe(entry));
                return;
            }
            try {
                JSONObject json = entry.getJsonObject();
                // Every good answer is saved, even an unchanged one, so the next init starts from
                // it.
                storage.put(STORAGE_KEY, json.toString());
                // The comparison is by the serialized JSON text.
                if (!isReady() || !json.toString().equals(getConfigJson().toString())) {
                    apply(json); // a new configuration only: the same one again changes nothing
                }
            } catch (JSONException e) {
                onEntryFailed(entry, e.getMessage());
            }
        }

        @Override
        public void onEntryFailed(CacheEntry entry, String message) {
            // The listener registers for a reconnection on every failure, including a body that is
            // not valid JSON.
            loader.getStorage().addListener(this);
            // A failure is reported only while no config has been applied; after that, later
            // failures only schedule the retry.
            if (!isReady()) {
                TaskRunner.runOnMainThread(() -> listener.onConfigFailed(message));
            }
        }

        @Override
        public void onNetworkConnected() {
            // The listener unregisters before the new sync, so the new request's own failure can
            // register it again.
            loader.getStorage().removeListener(this);
            sync();
        }
    }
}
