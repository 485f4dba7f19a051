/*
 * Work moves between a worker thread and the main thread through TaskRunner. Discovery, tracker
 * building and version checks run on the worker, while registry result tasks, tracker start and
 * the success report run on main. Each network gets a pending unit in the AdUnitRegistry before
 * its work is queued, and each path ends in a result task for that unit, so the main-thread done
 * check can only report success once all of them are settled. The done check runs many times, and
 * initReported keeps the success call to one. Later config updates return through a step added to
 * RemoteConfig, which swaps the config and rebuilds the trackers whose sections changed.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.io.UnsupportedEncodingException;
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
    /**
     * A copy-on-write list, so adDisplayed and adClosed iterate a snapshot and addListener may run
     * on another thread while they loop.
     */
    private final List<ISAdQualityAdListener> adListeners = new CopyOnWriteArrayList<>();
    /** Network id → its status, as the init report sends it. */
    private final Map<String, JSONObject> states = new ConcurrentHashMap<>();
    /** Network id (or name) → why it does not run. */
    private final Map<String, String> errors = new ConcurrentHashMap<>();
    /** The networks whose trackers run. */
    private final List<TrackerManager> trackers = new CopyOnWriteArrayList<>();
    /** Network id → what its running tracker was built from. */
    private final Map<String, TrackerConfig> trackerConfigs = new ConcurrentHashMap<>();
    /**
     * Replaced whole by setConfig and read through section; both are synchronized on this object,
     * so a reader never sees a half-set field.
     */
    private JSONObject config = new JSONObject();
    /**
     * Read and written only in reportIfDone, which runs on the main thread, so it needs no lock.
     */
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
        // The application context is passed on because trackers built from it outlive this call;
        // the DoneCheck given here is the done callback for the whole first round of network init.
        TaskRunner.postToWorkerThread(new StartNetworks(this, context.getApplicationContext(),
                new DoneCheck(this)));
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
            // Each listener gets its own main-thread task, and the lambda captures that listener
            // together with the network id and ad type.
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
        // Only trackers that VersionCheck found supported are in this list, so networks that were
        // skipped, failed or are waiting on their version check get no events; the loop runs over
        // a snapshot of the list.
        for (TrackerManager tracker : trackers) {
            tracker.dispatch(event, args);
        }
    }

    public void reportEvents(String event, List<Object> args) {
        dispatch(event, args);
    }

    public void reportEvent(String event) {
        // A fresh empty list is made for each event, so trackers never share one args list across
        // calls.
        dispatch(event, new ArrayList<>());
    }

    /** Network id → its status (version, whether it runs), for the init report. */
    public JSONObject getNetworksStatus() {
        return new JSONObject(states);
    }

    private synchronized void setConfig(JSONObject config) {
        // A null config becomes an empty object, so section can call optJSONObject without a null
        // check.
        this.config = config != null ? config : new JSONObject();
    }

    /** The network's section of the config, empty when the config has none. */
    private synchronized JSONObject section(String key) {
        // Synchronized with setConfig because ConfigUpdateStep swaps the config from whatever
        // thread RemoteConfig runs its steps on while workers may be reading sections here.
        JSONObject section = config.optJSONObject(key);
        return section != null ? section : new JSONObject();
    }

    /** Worker: initialises each network the app holds, then the default one; done runs when all are checked. */
    private void initNetworks(Context context, List<String> names, Runnable done) {
        for (String name : names) {
            // filterLoadable gives the infos matching this name; only the first is used, and a
            // name with none gets no registry unit and no init at all.
            List<AdNetworkInfo> found = CheckRegistry.filterLoadable(name);
            if (!found.isEmpty()) {
                // The id is the lowercased name, for example "Foo" becomes "foo"; the original
                // name stays as the label and as the errors key in initDetected.
                String id = name.toLowerCase();
                AdNetworkInfo networkInfo = found.get(0);
                // The unit is added before its init is queued, so a done check can never find the
                // registry idle while this network is still pending.
                registry.addUnit(id);
                TaskRunner.postToWorkerThread(() -> initDetected(context, name, id, networkInfo, done));
            }
        }
        // The default network is queued after all detected ones, and it adds its own unit when its
        // task runs.
        TaskRunner.postToWorkerThread(new AddDefaultNetwork(this, context, done));
        // Called with run() on this worker, so the hops start here and done reaches the main
        // thread only after four posts.
        new CallbackAfterHops(done).run();
    }

    private void initDetected(Context context, String name, String id, AdNetworkInfo networkInfo, Runnable done) {
        try {
            initNetwork(context, name, id, networkInfo, done);
        } catch (Throwable t) {
            // The FAILED result settles the unit in the registry, so the done check is not held up
            // by this network.
            TaskRunner.runOnMainThread(new UnitCallbackTask(registry, id, UnitState.ResultCode.FAILED));
            // This errors entry uses the original-case name, while NewerSdkRequiredReport reads
            // and writes entries under the lowercase unit id.
            errors.put(name, ErrorLog.stackTraceOf(t));
            ErrorLog.report(TAG, "network init failed: " + id, t, true, true, true);
        }
    }

    /** Builds the network's tracker from its adapter and its section of the config. */
    private void initNetwork(Context context, String label, String id, AdNetworkInfo networkInfo, Runnable done) {
        String key = networkInfo.getConfigKey();
        // The section is read once, here; TrackerConfig keeps it so applyConfig can later compare
        // it with the section of a newer config.
        TrackerConfig trackerConfig = new TrackerConfig(networkInfo.getAdapter(), key, section(key));
        TaskRunner.postToWorkerThread(new BuildTracker(this, context, trackerConfig, label, id, networkInfo, done));
    }

    private TrackerManager newTracker(Context context, String id, TrackerConfig trackerConfig) {
        // Every tracker gets its own Store, built from its id and section, and its own Router tied
        // to this initializer, plus a Sender on the shared EventManager.
        return new TrackerManager(context, new Store(id, trackerConfig.getConfig()), new Router(this, id),
                new Sender(eventManager), trackerConfig.getAdapter());
    }

    /** Records the tracker, then checks the SDK version the network's config requires and the network's own. */
    private void register(String label, String id, TrackerManager tracker, boolean active,
            TrackerConfig trackerConfig, Runnable done) {
        // UnitDataTask hands the tracker and its active flag to the registry on the main thread.
        TaskRunner.runOnMainThread(new UnitDataTask(registry, id, tracker, active));
        // Stored before any version check, so applyConfig finds a config for every tracker that
        // later joins the list.
        trackerConfigs.put(id, trackerConfig);
        // getFifthKey is read as the lowest SDK version the network's config accepts. For example,
        // if it holds "2.0" and the comparator ranks getSDKVersion below that, NewerSdkRequired
        // runs instead of VersionCheck, and the tracker is never added to the list.
        String required = tracker.getFifthKey();
        if (required != null && new StringComparator().compare(IronSourceAdQuality.getSDKVersion(), required) < 0) {
            TaskRunner.postToWorkerThread(new NewerSdkRequired(this, tracker));
        } else {
            TaskRunner.postToWorkerThread(new VersionCheck(this, tracker, id, label));
        }
        // done is posted after the version task, so it is queued behind that task on the worker.
        TaskRunner.postToWorkerThread(new RunCallback(done));
    }

    /** Rebuilds the running trackers whose section of the config has changed. */
    private void applyConfig() {
        // The copy-on-write iterator walks a snapshot, so removing the tracker inside the loop
        // does not disturb the iteration.
        for (TrackerManager tracker : trackers) {
            String id = tracker.getUnitId();
            TrackerConfig old = trackerConfigs.get(id);
            // old is never null here, since every tracker in the list passed through register,
            // which stored its config under the same id.
            JSONObject now = section(old.getKey());
            // Sections are compared as text; a key missing from the new config reads as an empty
            // object, so removing a section also counts as a change.
            if (!now.toString().equals(old.getConfig().toString())) {
                // The old tracker leaves the list before the new one is registered, so
                // VersionCheck's isRunning finds no tracker for the id and takes the isSupported
                // branch that adds the new tracker.
                trackers.remove(tracker);
                tracker.shutdown();
                TrackerConfig trackerConfig = new TrackerConfig(old.getAdapter(), old.getKey(), now);
                // The id is passed as the label here, and a fresh DoneCheck is used; after the
                // first report, reportIfDone does nothing.
                register(id, id, newTracker(tracker.getContext(), id, trackerConfig), true, trackerConfig,
                        new DoneCheck(this));
            }
        }
    }

    private JSONObject stateOf(TrackerManager tracker) {
        // Holds only the adapter's name and version; VersionCheck and NewerSdkRequiredReport add
        // their own flags to it.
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
        // A linear scan of the snapshot that matches on unit id, so a tracker removed by
        // applyConfig no longer counts.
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
        // A missing bound means no limit on that side. When min and max are both null the check is
        // true even for a null version; when either is set, a null version fails. A version is
        // only accepted if it sits between the bounds, ends included.
        return (min == null || version != null && versions.compare(version, min) >= 0)
                && (max == null || version != null && versions.compare(version, max) <= 0);
    }

    /** Main thread: once every network is checked, the init listener hears success and the registry is cleared. */
    private void reportIfDone() {
        // Both conditions must hold: success has not been reported yet, and the registry reports
        // no pending units.
        if (!initReported && registry.isIdle()) {
            initReported = true;
            // Run directly instead of posted, because this method is already on the main thread.
            new ClearUnitsTask(registry).run();
            // Success reaches the init listener on the main thread; the failure calls in
            // VersionCheck reach it on the worker thread.
            listener.adQualitySdkInitSuccess();
        }
    }

    /**
     * These static accessors let the nested task classes reach private state and methods, each
     * passing the owner in explicitly.
     */
    static AdUnitRegistry getRegistry(AdNetworkInitializer owner) {
        return owner.registry;
    }

    static Map<String, JSONObject> getStates(AdNetworkInitializer owner) {
        return owner.states;
    }

    static Map<String, String> getErrors(AdNetworkInitializer owner) {
        return owner.errors;
    }

    static Collection<TrackerManager> getTrackers(AdNetworkInitializer owner) {
        return owner.trackers;
    }

    static void setConfig(AdNetworkInitializer owner, JSONObject config) {
        owner.setConfig(config);
    }

    static void initNetworks(AdNetworkInitializer owner, Context context, List<String> names, Runnable done) {
        owner.initNetworks(context, names, done);
    }

    static void applyConfig(AdNetworkInitializer owner) {
        owner.applyConfig();
    }

    static void initNetwork(AdNetworkInitializer owner, Context context, String label, String id,
            AdNetworkInfo networkInfo, Runnable done) {
        owner.initNetwork(context, label, id, networkInfo, done);
    }

    static TrackerManager newTracker(AdNetworkInitializer owner, Context context, String id,
            TrackerConfig trackerConfig) {
        return owner.newTracker(context, id, trackerConfig);
    }

    static void register(AdNetworkInitializer owner, Context context, String label, String id,
            AdNetworkInfo networkInfo, TrackerManager tracker, boolean active, TrackerConfig trackerConfig,
            Runnable done) {
        // context and networkInfo are taken but not passed on; register only needs what the
        // tracker was built from.
        owner.register(label, id, tracker, active, trackerConfig, done);
    }

    static JSONObject stateOf(AdNetworkInitializer owner, TrackerManager tracker) {
        return owner.stateOf(tracker);
    }

    static boolean isRunning(AdNetworkInitializer owner, String id) {
        return owner.isRunning(id);
    }

    static void reportIfDone(AdNetworkInitializer owner) {
        owner.reportIfDone();
    }

    static final class StartNetworks
            extends Task
    {
        final AdNetworkInitializer owner;
        private Context context;
        private Runnable runnable;

        StartNetworks(AdNetworkInitializer owner, Context context, Runnable runnable)
        {
            this.owner = owner;
            this.context = context;
            this.runnable = runnable;
        }

        @Override
        public final void run()
        {
            // The config is set before any network is read, so section sees it when initNetwork
            // builds the tracker configs.
            AdNetworkInitializer.setConfig(this.owner, RemoteConfig.getInstance().getConfigJson());
            // The names come from CheckRegistry, and runnable is the DoneCheck created in start.
            AdNetworkInitializer.initNetworks(this.owner, this.context, CheckRegistry.getNames(), this.runnable);
            // The update step is added after the first round is queued, so later config changes go
            // through applyConfig and rebuild only trackers that already run.
            RemoteConfig.getInstance().addStep(new ConfigUpdateStep(this));
        }
    }

    static final class ConfigUpdateStep
            implements EncodingStep
    {
        private static long xorKey = 5678815129728688913L;
        private static int flowState;
        private static int flowCounter = 1;
        private StartNetworks owner;

        ConfigUpdateStep(StartNetworks owner)
        {
            this.owner = owner;
        }

        @Override
        public final void apply()
        {
            int i = flowCounter + 3;
            flowState = i % 128;
            int i1 = i % 2;
            // The new config has to be in place before applyConfig runs, since applyConfig
            // compares each stored section against section(), which reads from this field.
            AdNetworkInitializer.setConfig(owner.owner, RemoteConfig.getInstance().getConfigJson());
            AdQualityLogger.logFailure(decryptString("", 1 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), decryptString("", TextUtils.getTrimmedLength("") + 1).intern());
            AdNetworkInitializer.applyConfig(owner.owner);
            int i2 = flowState + 119;
            flowCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 10 : 48) != 10) {
                return;
            }
            try
            {
                ((ConfigUpdateStep) null).superHashCode();
                return;
            }
            catch (Throwable localThrowable)
            {
                throw localThrowable;
            }
        }

        // Decodes an obfuscated string constant.
        private static String decryptString(String paramString, int paramInt)
        {
            if (paramString.isEmpty()) return "";
            char[] chars = paramString != null ? paramString.toCharArray() : null;
            String result;
            // The decoding loop uses the shared static fields of CharPermuter as its counters, so
            // it holds that class's lock to keep concurrent callers from moving each other's
            // indices.
            synchronized (CharPermuter.lock)
            {
                char[] decoded = CharPermuter.prepare(xorKey, chars, paramInt);
                CharPermuter.second = 4;
                while (CharPermuter.second < decoded.length)
                {
                    CharPermuter.first = CharPermuter.second - 4;
                    decoded[CharPermuter.second] = (char) (decoded[CharPermuter.second] ^ decoded[CharPermuter.second % 4] ^ CharPermuter.first * xorKey);
                    CharPermuter.second++;
                }
                result = new String(decoded, 4, decoded.length - 4);
            }
            return result;
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }

    static final class DoneCheck
            extends Task
    {
        final AdNetworkInitializer owner;

        DoneCheck(AdNetworkInitializer owner)
        {
            this.owner = owner;
        }

        @Override
        public final void run()
        {
            // Runs on whatever thread posted it and hops to main, so reportIfDone always runs
            // where initReported is read and written.
            TaskRunner.runOnMainThread(new DoneCheckOnMain(this));
        }
    }

    /** Main thread: reports init success if every network has been checked. */
    static final class DoneCheckOnMain extends Task {

        private final DoneCheck owner;

        DoneCheckOnMain(DoneCheck owner) {
            this.owner = owner;
        }

        @Override
        public final void execute() {
            AdNetworkInitializer.reportIfDone(owner.owner);
        }
    }

    static final class CallbackAfterHops
            extends Task
    {
        final Runnable runnable;

        CallbackAfterHops(Runnable runnable)
        {
            this.runnable = runnable;
        }

        // Hops worker -> main -> worker -> main before running the callback.
        @Override
        public final void run()
        {
            // Whatever thread calls run, the runnable is finally posted to the main thread after
            // two worker posts and two main posts.
            TaskRunner.postToWorkerThread(new Task()
            {
                @Override
                public final void run()
                {
                    TaskRunner.postToMainThread(new Task()
                    {
                        @Override
                        public final void run()
                        {
                            TaskRunner.postToWorkerThread(new Task()
                            {
                                @Override
                                public final void run()
                                {
                                    TaskRunner.postToMainThread(runnable);
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    static final class AddDefaultNetwork
            extends Task
    {
        final AdNetworkInitializer owner;
        final Context context;
        final Runnable runnable;

        AddDefaultNetwork(AdNetworkInitializer owner, Context context, Runnable runnable)
        {
            this.owner = owner;
            this.context = context;
            this.runnable = runnable;
        }

        @Override
        public final void run()
        {
            // The default network comes from CheckRegistry, not from the detected names, and it is
            // always added, whether or not any other network was found.
            AdNetworkInfo networkInfo = CheckRegistry.newDefaultCheck();
            String alias = CheckRegistry.getAlias();
            // The lowercase alias is its unit id, like the lowercased names of detected networks,
            // while the alias itself is used as its label.
            String lowerAlias = alias.toLowerCase();
            // The unit is added on the worker before the init task is queued, for the same reason
            // as in initNetworks: the done check must not see the registry idle while this network
            // is pending.
            AdNetworkInitializer.getRegistry(this.owner).addUnit(lowerAlias);
            TaskRunner.postToWorkerThread(new InitDefaultNetwork(this, lowerAlias, alias, networkInfo));
        }
    }

    static final class InitDefaultNetwork
            extends Task
    {
        private static boolean useChars = true;
        private static int flowCounter = 1;
        private static boolean useBytes = true;
        private static int flowState;
        private static int offset = 272;
        private static char[] look = {};
        private AddDefaultNetwork owner;
        private String lowerAlias;
        private String alias;
        private AdNetworkInfo networkInfo;

        InitDefaultNetwork(AddDefaultNetwork owner, String lowerAlias, String alias, AdNetworkInfo networkInfo)
        {
            this.owner = owner;
            this.lowerAlias = lowerAlias;
            this.alias = alias;
            this.networkInfo = networkInfo;
        }

        @Override
        public final void run()
        {
            int i = 0;
            AdQualityLogger.logFailure(decodeString(126 - TextUtils.lastIndexOf("", '0', 0), null, null, "").intern(), new StringBuilder().append(decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 128, null, null, "").intern()).append(lowerAlias).toString());
            try
            {
                // The label is the alias and the id is its lowercase form, matching how
                // initDetected calls initNetwork for detected networks.
                AdNetworkInitializer.initNetwork(owner.owner, owner.context, alias, lowerAlias, networkInfo, owner.runnable);
            }
            catch (Throwable throwable)
            {
                // Mirrors initDetected: a FAILED result settles the unit, and the stack trace is
                // kept under the alias.
                TaskRunner.runOnMainThread(new UnitCallbackTask(AdNetworkInitializer.getRegistry(owner.owner), lowerAlias, UnitState.ResultCode.FAILED));
                AdNetworkInitializer.getErrors(owner.owner).put(alias, ErrorLog.stackTraceOf(throwable));
                ErrorLog.report(decodeString(android.os.Process.getGidForName("") + 128, null, null, "").intern(), new StringBuilder().append(decodeString(View.combineMeasuredStates(0, 0) + 127, null, null, "").intern()).append(lowerAlias).toString(), throwable, true, true, true);
                return;
            }
            int i1 = flowCounter + 7;
            flowState = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : i) != 0)
            {
                try
                {
                    ((InitDefaultNetwork) null).superHashCode();
                    return;
                }
                catch (Throwable localThrowable)
                {
                    throw localThrowable;
                }
            }
        }

        // Decodes an obfuscated string constant from the lookup table.
        private static String decodeString(int paramInt, String paramString, int[] paramArray, String paramString2)
        {
            if (paramString2.isEmpty()) return "";
            try
            {
                byte[] bytes = paramString2 != null ? paramString2.getBytes("ISO-8859-1") : null;
                char[] chars = paramString != null ? paramString.toCharArray() : null;
                String result;
                // The shared counters in CounterState are used as loop indices, so the whole
                // decode holds that class's lock.
                synchronized (CounterState.lock)
                {
                    char[] table = look;
                    int shift = offset;
                    if (useBytes)
                    {
                        char[] decoded = new char[CounterState.sharedCount = bytes.length];
                        CounterState.sharedIndex = 0;
                        while (CounterState.sharedIndex < CounterState.sharedCount)
                        {
                            decoded[CounterState.sharedIndex] = (char) (table[bytes[CounterState.sharedCount - 1 - CounterState.sharedIndex] + paramInt] - shift);
                            CounterState.sharedIndex++;
                        }
                        return new String(decoded);
                    }
                    if (useChars)
                    {
                        char[] decoded = new char[CounterState.sharedCount = chars.length];
                        CounterState.sharedIndex = 0;
                        while (CounterState.sharedIndex < CounterState.sharedCount)
                        {
                            decoded[CounterState.sharedIndex] = (char) (table[chars[CounterState.sharedCount - 1 - CounterState.sharedIndex] - paramInt] - shift);
                            CounterState.sharedIndex++;
                        }
                        return new String(decoded);
                    }
                    char[] decoded = new char[CounterState.sharedCount = paramArray.length];
                    CounterState.sharedIndex = 0;
                    while (CounterState.sharedIndex < CounterState.sharedCount)
                    {
                        decoded[CounterState.sharedIndex] = (char) (table[paramArray[CounterState.sharedCount - 1 - CounterState.sharedIndex] - paramInt] - shift);
                        CounterState.sharedIndex++;
                    }
                    result = new String(decoded);
                }
                return result;
            }
            catch (Throwable localThrowable)
            {
                throw rethrowUnchecked(localThrowable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable paramThrowable) throws T
        {
            throw (T) paramThrowable;
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }

    static final class BuildTracker
            extends Task
    {
        private AdNetworkInitializer owner;
        private Context context;
        private TrackerConfig trackerConfig;
        private String label;
        private String unitId;
        private AdNetworkInfo networkInfo;
        private Runnable runnable;

        BuildTracker(AdNetworkInitializer owner, Context context, TrackerConfig trackerConfig, String label, String unitId, AdNetworkInfo networkInfo, Runnable runnable)
        {
            this.owner = owner;
            this.context = context;
            this.trackerConfig = trackerConfig;
            this.label = label;
            this.unitId = unitId;
            this.networkInfo = networkInfo;
            this.runnable = runnable;
        }

        @Override
        public final void run()
        {
            // The tracker is always registered as active here; only VersionCheck decides whether
            // it joins the running list.
            TrackerManager tracker = AdNetworkInitializer.newTracker(this.owner, this.context, this.unitId, this.trackerConfig);
            AdNetworkInitializer.register(this.owner, this.context, this.label, this.unitId, this.networkInfo, tracker, true, this.trackerConfig, this.runnable);
        }
    }

    static final class VersionCheck
            extends Task
    {
        private static int flowState = 1;
        private static int flowCounter;
        private static long xorKey = -7491537190567625430L;
        private static char[] look = {};
        final AdNetworkInitializer owner;
        final TrackerManager tracker;
        final String unitId;
        private String label;

        VersionCheck(AdNetworkInitializer owner, TrackerManager tracker, String unitId, String label)
        {
            this.owner = owner;
            this.tracker = tracker;
            this.unitId = unitId;
            this.label = label;
        }

        @Override
        public final void execute()
                throws Exception
        {
            int i = flowCounter + 119;
            flowState = i % 128;
            int i1 = i % 2;
            // A fresh state object is built from the tracker's adapter name and version, then
            // filled in by the branches below.
            JSONObject object = AdNetworkInitializer.stateOf(this.owner, this.tracker);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            object.put(decryptString("", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11839).intern(), true);
            // The state is stored before branching, so the report from getNetworksStatus lists
            // this network whichever branch runs.
            AdNetworkInitializer.getStates(this.owner).put(this.tracker.getUnitId(), object);
            String version = this.tracker.getAdapterVersion();
            // When the adapter version equals this constant, the unit succeeds without the tracker
            // being started or added to the running list.
            if (decodeBytes(new int[]{}, "", false).intern().equals(version))
            {
                AdQualityLogger.logFailure(decryptString("", (ViewConfiguration.getScrollBarSize() >> 8) + 20627).intern(), new StringBuilder().append(this.tracker.getAdapterName()).append(decryptString("", 7283 - ExpandableListView.getPackedPositionGroup(0L)).intern()).toString());
                TaskRunner.runOnMainThread(new UnitListenerTask(AdNetworkInitializer.getRegistry(this.owner), this.unitId, UnitState.ResultStatus.SUCCESS));
            }
            else if (AdNetworkInitializer.isRunning(this.owner, this.unitId))
            {
                AdQualityLogger.logFailure(decryptString("", 20627 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new StringBuilder().append(this.tracker.getAdapterName()).append(decryptString("", Color.green(0) + 20269).intern()).toString());
                TaskRunner.runOnMainThread(new UnitListenerTask(AdNetworkInitializer.getRegistry(this.owner), this.unitId, UnitState.ResultStatus.SUCCESS));
                object.put(decryptString("", 13858 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), true);
                int i2 = flowCounter + 53;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
            else if (AdNetworkInitializer.isSupported(this.tracker, version))
            {
                TaskRunner.postToWorkerThread(new StartSupportedNetwork(this));
                // The tracker is added right here on the worker, before the start task runs, so
                // dispatch and isRunning see it at once, even though init runs on main later.
                AdNetworkInitializer.getTrackers(this.owner).add(this.tracker);
            }
            else
            {
                // Out of range: the unit gets NOT_SUPPORTED, and the init listener hears the
                // failure here on the worker thread, with the adapter's name and version in the
                // message.
                object.put(decryptString("", KeyEvent.normalizeMetaState(0) + 38993).intern(), false);
                TaskRunner.runOnMainThread(new UnitCallbackTask(AdNetworkInitializer.getRegistry(this.owner), this.unitId, UnitState.ResultCode.NOT_SUPPORTED));
                ErrorLog.report(decryptString("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 20627).intern(), new StringBuilder().append(this.label).append(decryptString("", 13121 - TextUtils.indexOf("", "", 0, 0)).intern()).toString(), null, true, true, true);
                this.owner.getListener().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET, new StringBuilder().append(this.tracker.getAdapterName()).append(decryptString("", 43853 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern()).append(this.tracker.getAdapterVersion()).append(decodeBytes(new int[]{}, "", false).intern()).toString());
            }
            // The key computed in this call is removed at the end, while the rest of the state
            // stays in the states map.
            object.remove(decryptString("", View.MeasureSpec.getSize(0) + 11839).intern());
        }

        @Override
        public final void onError(Throwable throwable)
        {
            // Any failure in execute settles the unit with ERROR, so a throwing version check does
            // not leave the done check waiting on it.
            TaskRunner.runOnMainThread(new UnitCallbackTask(AdNetworkInitializer.getRegistry(this.owner), this.unitId, UnitState.ResultCode.ERROR));
            ErrorLog.report(decryptString("", MotionEvent.axisFromString("") + 20628).intern(), new StringBuilder().append(decodeBytes(new int[]{}, "", true).intern()).append(this.unitId).toString(), throwable, true, true, true);
            int i = flowCounter + 97;
            flowState = i % 128;
            int i1 = i % 2;
        }

        // Decodes an obfuscated string constant with a position-dependent XOR.
        private static String decryptString(String arg, int flag) {
            if (arg.isEmpty()) return "";
            char[] c;
            if (arg == null) {
                c = null;
            } else {
                c = arg.toCharArray();
            }
            // Uses the shared counters of SharedState as its loop index, so the loop holds that
            // class's lock.
            synchronized (SharedState.LOCK) {
                SharedState.sequence = flag;
                char[] result = new char[c.length];
                SharedState.generation = 0;
                while (SharedState.generation < c.length) {
                    result[SharedState.generation] = (char) (c[SharedState.generation] ^ SharedState.generation * SharedState.sequence ^ xorKey);
                    SharedState.generation++;
                }
                return new String(result);
            }
        }

        // Decodes an obfuscated string constant from the lookup table.
        private static String decodeBytes(int[] indices, String input, boolean reverse) {
            if (indices.length == 0) return "";
            byte[] bytes;
            if (input == null) {
                bytes = null;
            } else {
                try {
                    bytes = input.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    throw rethrowUnchecked(e);
                }
            }
            // Copies a slice of look chosen by the first two indices, then applies the byte step,
            // the rotation, the reversal and the shift, in that order, all under
            // ArrayDecodeState's lock, because its index field is shared.
            synchronized (ArrayDecodeState.lock) {
                int startIndex = indices[0];
                int length = indices[1];
                int shift = indices[2];
                int rotate = indices[3];
                char[] data = look;
                char[] buffer = new char[length];
                System.arraycopy(data, startIndex, buffer, 0, length);
                char prev;
                if (bytes != null) {
                    char[] buffer2 = new char[length];
                    ArrayDecodeState.index = 0;
                    prev = 0;
                    while (ArrayDecodeState.index < length) {
                        if (bytes[ArrayDecodeState.index] == 1) {
                            buffer2[ArrayDecodeState.index] = (char) (((buffer[ArrayDecodeState.index] << 1) + 1) - prev);
                        } else {
                            buffer2[ArrayDecodeState.index] = (char) ((buffer[ArrayDecodeState.index] << 1) - prev);
                        }
                        prev = buffer2[ArrayDecodeState.index];
                        ArrayDecodeState.index++;
                    }
                    buffer = buffer2;
                }
                if (rotate > 0) {
                    char[] buffer3 = new char[length];
                    System.arraycopy(buffer, 0, buffer3, 0, length);
                    int move = length - rotate;
                    System.arraycopy(buffer3, 0, buffer, move, rotate);
                    System.arraycopy(buffer3, rotate, buffer, 0, move);
                }
                if (reverse) {
                    char[] buffer4 = new char[length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < length) {
                        buffer4[ArrayDecodeState.index] = buffer[(length - ArrayDecodeState.index) - 1];
                        ArrayDecodeState.index++;
                    }
                    buffer = buffer4;
                }
                if (shift > 0) {
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < length) {
                        buffer[ArrayDecodeState.index] = (char) (buffer[ArrayDecodeState.index] - indices[2]);
                        ArrayDecodeState.index++;
                    }
                }
                return new String(buffer);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /** Worker: the network's version is supported, so its tracker starts (main thread) and the network succeeds. */
    static final class StartSupportedNetwork extends Task {

        private final VersionCheck owner;

        StartSupportedNetwork(VersionCheck owner) {
            this.owner = owner;
        }

        @Override
        public final void execute() {
            // The three tasks are posted in this order, so the tracker's init is queued before the
            // unit's SUCCESS, and the done check is queued after both.
            TaskRunner.runOnMainThread(new StartTracker(owner.tracker));
            TaskRunner.runOnMainThread(new UnitListenerTask(AdNetworkInitializer.getRegistry(owner.owner), owner.unitId,
                    UnitState.ResultStatus.SUCCESS));
            // DoneCheck posts again to main, so the report check runs after the tasks queued above
            // it.
            TaskRunner.runOnMainThread(new DoneCheck(owner.owner));
        }
    }

    static final class StartTracker
            extends Task
    {
        private TrackerManager tracker;

        StartTracker(TrackerManager tracker)
        {
            this.tracker = tracker;
        }

        @Override
        public final void run()
        {
            // Runs on the main thread, posted by StartSupportedNetwork; only trackers that passed
            // isSupported reach it.
            this.tracker.init();
        }
    }

    /** Worker: the network's config requires a newer SDK than this one; the main thread reports it. */
    static final class NewerSdkRequired extends Task {

        final AdNetworkInitializer owner;
        final TrackerManager tracker;

        NewerSdkRequired(AdNetworkInitializer owner, TrackerManager tracker) {
            this.owner = owner;
            this.tracker = tracker;
        }

        @Override
        public final void execute() {
            // Hops to main so the report below reads and writes the registry and the errors map on
            // the main thread.
            TaskRunner.runOnMainThread(new NewerSdkRequiredReport(this));
        }
    }

    static final class NewerSdkRequiredReport
            extends Task
    {
        private static int flowState;
        private static int flowCounter = 1;
        private static char[] look = {};
        private NewerSdkRequired owner;

        NewerSdkRequiredReport(NewerSdkRequired owner)
        {
            this.owner = owner;
        }

        @Override
        public final void execute()
                throws UnsupportedEncodingException
        {
            // Acts only once per unit id: the put further down stores an entry under this id, so a
            // later rebuild of the same network that needs a newer SDK reports nothing more.
            if (!AdNetworkInitializer.getErrors(this.owner.owner).containsKey(this.owner.tracker.getUnitId()))
            {
                // SKIPPED settles the unit, so the done check can still report success for the
                // other networks.
                TaskRunner.runOnMainThread(new UnitCallbackTask(AdNetworkInitializer.getRegistry(this.owner.owner), this.owner.tracker.getUnitId(), UnitState.ResultCode.SKIPPED));
                JSONObject state = AdNetworkInitializer.stateOf(this.owner.owner, this.owner.tracker);
                try
                {
                    state.put(decodeText(new int[]{}, "", false).intern(), false);
                    int i = flowCounter + 107;
                    flowState = i % 128;
                    int i1 = i % 2;
                }
                catch (JSONException ignored) {
                    // ignored
                }
                // Replaces any earlier state for this id with the name and version plus this flag.
                AdNetworkInitializer.getStates(this.owner.owner).put(this.owner.tracker.getUnitId(), state);
                // The registry's value for the unit becomes both the error text kept for the
                // report and the message sent to ErrorLog.
                String outcome = AdNetworkInitializer.getRegistry(this.owner.owner).getValue(this.owner.tracker.getUnitId());
                AdNetworkInitializer.getErrors(this.owner.owner).put(this.owner.tracker.getUnitId(), outcome);
                // The failure message joins the adapter's name and version with the SDK version
                // the network's config requires (getFifthKey).
                this.owner.owner.getListener().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, this.owner.tracker.getAdapterName() + decodeText(new int[]{}, "", false).intern() + this.owner.tracker.getAdapterVersion() + decodeText(new int[]{}, null, true).intern() + this.owner.tracker.getFifthKey() + decodeText(new int[]{}, "", true).intern());
                ErrorLog.report(decodeText(new int[]{}, "", false).intern(), outcome, null, true, true, true);
                int i = flowCounter + 83;
                flowState = i % 128;
                int i1 = i % 2;
            }
        }

        // Decodes an obfuscated string constant from the lookup table.
        private static String decodeText(int[] indices, String input, boolean reverse)
                throws UnsupportedEncodingException
        {
            if (indices.length == 0) return "";
            byte[] bytes;
            if (input == null)
            {
                bytes = null;
            }
            else
            {
                bytes = input.getBytes("ISO-8859-1");
            }

            // Same steps and order as decodeBytes in VersionCheck, under the same ArrayDecodeState
            // lock, because its index field is shared.
            synchronized (ArrayDecodeState.lock)
            {
                int start = indices[0];
                int len = indices[1];
                int value = indices[2];
                int rotate = indices[3];
                char[] table = look;
                char[] charBuffer = new char[len];
                System.arraycopy(table, start, charBuffer, 0, len);
                if (bytes != null)
                {
                    char[] decoded = new char[len];
                    ArrayDecodeState.index = 0;
                    char c = 0;
                    while (ArrayDecodeState.index < len)
                    {
                        if (bytes[ArrayDecodeState.index] == 1) {
                            decoded[ArrayDecodeState.index] = (char) ((charBuffer[ArrayDecodeState.index] << 1) + 1 - c);
                        } else {
                            decoded[ArrayDecodeState.index] = (char) ((charBuffer[ArrayDecodeState.index] << 1) - c);
                        }
                        c = decoded[ArrayDecodeState.index];
                        ArrayDecodeState.index += 1;
                    }
                    charBuffer = decoded;
                }
                if (rotate > 0)
                {
                    char[] copy = new char[len];
                    System.arraycopy(charBuffer, 0, copy, 0, len);
                    System.arraycopy(copy, 0, charBuffer, len - rotate, rotate);
                    System.arraycopy(copy, rotate, charBuffer, 0, len - rotate);
                }
                if (reverse)
                {
                    char[] reversed = new char[len];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < len)
                    {
                        reversed[ArrayDecodeState.index] = charBuffer[(len - ArrayDecodeState.index - 1)];
                        ArrayDecodeState.index += 1;
                    }
                    charBuffer = reversed;
                }
                if (value > 0)
                {
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < len)
                    {
                        charBuffer[ArrayDecodeState.index] = (char) (charBuffer[ArrayDecodeState.index] - indices[2]);
                        ArrayDecodeState.index += 1;
                    }
                }
                return new String(charBuffer);
            }
        }
    }

    static final class RunCallback
            extends Task
    {
        private Runnable runnable;

        RunCallback(Runnable runnable)
        {
            this.runnable = runnable;
        }

        @Override
        public final void run()
        {
            // Runs done on the worker thread; when done is a DoneCheck, it hops to main before
            // reportIfDone.
            this.runnable.run();
        }
    }
}
