package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad-network layer. Once the config is ready it finds the networks the app holds (CheckRegistry), builds a
 * TrackerManager for each from the network's section of the config, checks the network's version, records each
 * outcome in the AdUnitRegistry and reports init success once every network is checked (failures go to the
 * init listener as they come). It hands script and revenue events to the running trackers, and relays the ads
 * that the networks show and close to the app's ad listeners.
 */
public final class AdNetworkInitializer {

    private static final String TAG = "AdNetworkInitializer";

    private final EventManager eventManager;
    private final AdUnitRegistry registry;
    private final ISAdQualityInitListener listener;
    private final List<ISAdQualityAdListener> adListeners = new CopyOnWriteArrayList<>();
    /** Network id → its status, as the init report sends it. */
    private final Map<String, JSONObject> states = new ConcurrentHashMap<>();
    /** Network id (or name) → why it does not run. */
    private final Map<String, String> errors = new ConcurrentHashMap<>();
    /** The networks whose trackers run. */
    private final List<TrackerManager> trackers = new CopyOnWriteArrayList<>();
    /** Network id → what its running tracker was built from. */
    private final Map<String, TrackerConfig> trackerConfigs = new ConcurrentHashMap<>();
    private JSONObject config = new JSONObject();
    private boolean initReported;

    /**
     * The config step and the app id are not used here: LogSettings runs its step itself, and each tracker
     * takes its ids from its network's config (Store).
     */
    public AdNetworkInitializer(EncodingStep configStep, EventManager eventManager, String appId,
            AdUnitRegistry registry, ISAdQualityInitListener listener) {
        this.eventManager = eventManager;
        this.registry = registry;
        this.listener = listener;
    }

    /** Finds and starts the networks; called once, when the config is ready. */
    public void start(Context context) {
        TaskRunner.postToWorkerThread(new AdNetworkInitializer$11(this, context.getApplicationContext(),
                new AdNetworkInitializer$9(this)));
    }

    public ISAdQualityInitListener getListener() {
        return listener;
    }

    public void addListener(ISAdQualityAdListener adListener) {
        adListeners.add(adListener);
    }

    /** A network's SDK showed an ad: the app's ad listeners hear it on the main thread. */
    public void adDisplayed(String networkId, ISAdQualityAdType adType) {
        for (ISAdQualityAdListener adListener : adListeners) {
            TaskRunner.runOnMainThread(() -> adListener.adDisplayed(networkId, adType));
        }
    }

    /** A network's SDK closed an ad: the app's ad listeners hear it on the main thread. */
    public void adClosed(String networkId, ISAdQualityAdType adType) {
        for (ISAdQualityAdListener adListener : adListeners) {
            TaskRunner.runOnMainThread(() -> adListener.adClosed(networkId, adType));
        }
    }

    /** Hands an event to the scripts of every running network. */
    public void dispatch(String event, List<Object> args) {
        for (TrackerManager tracker : trackers) {
            tracker.dispatch(event, args);
        }
    }

    public void reportEvents(String event, List<Object> args) {
        dispatch(event, args);
    }

    public void reportEvent(String event) {
        dispatch(event, new ArrayList<>());
    }

    /** Network id → its status (version, whether it runs), for the init report. */
    public JSONObject getNetworksStatus() {
        return new JSONObject(states);
    }

    private synchronized void setConfig(JSONObject config) {
        this.config = config != null ? config : new JSONObject();
    }

    /** The network's section of the config, empty when the config has none. */
    private synchronized JSONObject section(String key) {
        JSONObject section = config.optJSONObject(key);
        return section != null ? section : new JSONObject();
    }

    /** Worker: initialises each network the app holds, then the default one; done runs when all are checked. */
    private void initNetworks(Context context, List<String> names, Runnable done) {
        for (String name : names) {
            List<AdNetworkInfo> found = CheckRegistry.filterLoadable(name);
            if (!found.isEmpty()) {
                String id = name.toLowerCase();
                AdNetworkInfo networkInfo = found.get(0);
                registry.addUnit(id);
                TaskRunner.postToWorkerThread(() -> initDetected(context, name, id, networkInfo, done));
            }
        }
        TaskRunner.postToWorkerThread(new AdNetworkInitializer$13(this, context, done));
        new AdNetworkInitializer$1(done).run();
    }

    private void initDetected(Context context, String name, String id, AdNetworkInfo networkInfo, Runnable done) {
        try {
            initNetwork(context, name, id, networkInfo, done);
        } catch (Throwable t) {
            TaskRunner.runOnMainThread(new UnitCallbackTask(registry, id, EventType.ResultCode.FAILED));
            errors.put(name, ErrorLog.stackTraceOf(t));
            ErrorLog.report(TAG, "network init failed: " + id, t, true, true, true);
        }
    }

    /** Builds the network's tracker from its adapter and its section of the config. */
    private void initNetwork(Context context, String label, String id, AdNetworkInfo networkInfo, Runnable done) {
        String key = networkInfo.getAuthority();
        TrackerConfig trackerConfig = new TrackerConfig(networkInfo.getConfig(), key, section(key));
        TaskRunner.postToWorkerThread(new AdNetworkInitializer$6(this, context, id, trackerConfig, label, id,
                networkInfo, done));
    }

    private TrackerManager newTracker(Context context, String id, TrackerConfig trackerConfig) {
        return new TrackerManager(context, new Store(id, trackerConfig.getConfig()), new Router(this, id),
                new Sender(eventManager), trackerConfig.getAdapter());
    }

    /** Records the tracker, then checks the SDK version the network's config requires and the network's own. */
    private void register(String label, String id, TrackerManager tracker, boolean active,
            TrackerConfig trackerConfig, Runnable done) {
        TaskRunner.runOnMainThread(new UnitDataTask(registry, id, tracker, active));
        trackerConfigs.put(id, trackerConfig);
        String required = tracker.getFifthKey();
        if (required != null && new StringComparator().compare(IronSourceAdQuality.getSDKVersion(), required) < 0) {
            TaskRunner.postToWorkerThread(new AdNetworkInitializer$8(this, tracker));
        } else {
            TaskRunner.postToWorkerThread(new AdNetworkInitializer$3(this, tracker, id, label));
        }
        TaskRunner.postToWorkerThread(new AdNetworkInitializer$15(done));
    }

    /** Rebuilds the running trackers whose section of the config has changed. */
    private void applyConfig() {
        for (TrackerManager tracker : trackers) {
            String id = tracker.getUnitId();
            TrackerConfig old = trackerConfigs.get(id);
            JSONObject now = section(old.getKey());
            if (!now.toString().equals(old.getConfig().toString())) {
                trackers.remove(tracker);
                tracker.shutdown();
                TrackerConfig trackerConfig = new TrackerConfig(old.getAdapter(), old.getKey(), now);
                register(id, id, newTracker(tracker.getContext(), id, trackerConfig), true, trackerConfig,
                        new AdNetworkInitializer$9(this));
            }
        }
    }

    private JSONObject stateOf(TrackerManager tracker) {
        JSONObject state = new JSONObject();
        try {
            state.put("name", tracker.getAdapterName());
            state.put("version", tracker.getAdapterVersion());
        } catch (JSONException ignored) {
            // the keys are not null
        }
        return state;
    }

    private boolean isRunning(String id) {
        for (TrackerManager tracker : trackers) {
            if (id.equals(tracker.getUnitId())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the network's SDK version is within the range its config supports (any, when it sets none). */
    private static boolean isSupported(TrackerManager tracker, String version) {
        String min = tracker.getMinVersion();
        String max = tracker.getMaxVersion();
        StringComparator versions = new StringComparator();
        return (min == null || version != null && versions.compare(version, min) >= 0)
                && (max == null || version != null && versions.compare(version, max) <= 0);
    }

    /** Main thread: once every network is checked, the init listener hears success and the registry is cleared. */
    private void reportIfDone() {
        if (!initReported && registry.isIdle()) {
            initReported = true;
            new ClearUnitsTask(registry).run();
            listener.adQualitySdkInitSuccess();
        }
    }

    static AdUnitRegistry access$48200(AdNetworkInitializer owner) {
        return owner.registry;
    }

    static Map<String, JSONObject> access$30800(AdNetworkInitializer owner) {
        return owner.states;
    }

    static Map<String, String> access$36400(AdNetworkInitializer owner) {
        return owner.errors;
    }

    static Collection<TrackerManager> access$47900(AdNetworkInitializer owner) {
        return owner.trackers;
    }

    static void access$37400(AdNetworkInitializer owner, JSONObject config) {
        owner.setConfig(config);
    }

    static void access$47500(AdNetworkInitializer owner, Context context, List<String> names, Runnable done) {
        owner.initNetworks(context, names, done);
    }

    static void access$46700(AdNetworkInitializer owner) {
        owner.applyConfig();
    }

    static void access$48400(AdNetworkInitializer owner, Context context, String label, String id,
            AdNetworkInfo networkInfo, Runnable done) {
        owner.initNetwork(context, label, id, networkInfo, done);
    }

    static TrackerManager access$35200(AdNetworkInitializer owner, Context context, String id,
            TrackerConfig trackerConfig) {
        return owner.newTracker(context, id, trackerConfig);
    }

    static void access$48300(AdNetworkInitializer owner, Context context, String label, String id,
            AdNetworkInfo networkInfo, TrackerManager tracker, boolean active, TrackerConfig trackerConfig,
            Runnable done) {
        owner.register(label, id, tracker, active, trackerConfig, done);
    }

    static JSONObject access$40300(AdNetworkInitializer owner, TrackerManager tracker) {
        return owner.stateOf(tracker);
    }

    static boolean access$47700(AdNetworkInitializer owner, String id) {
        return owner.isRunning(id);
    }

    static boolean access$45400(TrackerManager tracker, String version) {
        return isSupported(tracker, version);
    }

    static void reportIfDone(AdNetworkInitializer owner) {
        owner.reportIfDone();
    }
}
