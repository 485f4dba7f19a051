/*
 * Holds the SDK's single shared state and drives its start-up. initialise runs once, records the
 * listener and app key, and posts InitTask to the worker thread. InitTask builds the storage,
 * config, event and ad-network components in order and stores each through the static accessors
 * here. Ad networks start only after both the first applied config (onConfigReady) and the end of
 * InitTask (onSdkReady) have been seen, whichever comes second. The init listener hears at most
 * one outcome, on the main thread, guarded by claimInitReport.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * The SDK's runtime behind IronSourceAdQuality: runs the initialisation (InitTask) on the
 * worker thread, holds what it builds, and tells the app's listeners.
 */
public final class LogSettings {
    private static final String TAG = "LogSettings";
    /**
     * Created lazily by the synchronized getInstance, so every caller shares one instance.
     */
    private static LogSettings instance;

    /**
     * Carries the app key as token, the initialisation source as key, the user id as label, and
     * the active flag, all written by InitTask and notifyInit.
     */
    private final StringHolder sdkSettings = new StringHolder();
    private final SdkConstants config = new SdkConstants();
    /**
     * Receives the app key in initialise and is handed to RemoteConfig.init by InitTask.
     */
    private final JSONObject initOptions = new JSONObject();
    /**
     * A method reference to onConfigReady, registered as a RemoteConfig step and also given to
     * AdNetworkInitializer.
     */
    private final EncodingStep encodingStep = this::onConfigReady;
    /**
     * Volatile because the worker thread writes these fields while app threads read them.
     */
    private volatile ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private volatile boolean testMode;
    private volatile boolean eventForwarding;
    /**
     * These four flags are read and written only while holding this object's monitor.
     */
    private boolean started;
    private boolean initReported;
    /**
     * configReady and sdkReady together decide when the ad networks start.
     */
    private boolean configReady;
    private boolean sdkReady;
    private volatile ISAdQualityInitListener initListener;
    private volatile ISAdQualityAdListener adListener;
    private volatile Context context;
    /**
     * The components stay null until InitTask sets them on the worker thread, and remain null if
     * InitTask throws before reaching them.
     */
    private volatile DataLoader dataLoader;
    private volatile SecureStorage secureStorage;
    private volatile DeferredRunner sessionManager;
    private volatile EventManager eventManager;
    private volatile AdNetworkInitializer adNetworkInitializer;
    private volatile RevenueReporter revenueReporter;
    private volatile SegmentEventSender segmentSender;

    private LogSettings() {
    }

    public static synchronized LogSettings getInstance() {
        if (instance == null) {
            instance = new LogSettings();
        }
        return instance;
    }

    /**
     * Starts the SDK once; a second call is refused.
     *
     * @param context an Activity, or the Application's context
     */
    public void initialise(Context context, String appKey, ISAdQualityConfig config) {
        // The check-and-set runs under the lock, so two concurrent calls cannot both pass;
        // everything after it runs unlocked.
        synchronized (this) {
            if (started) {
                AdQualityLogger.logError(TAG, "the SDK is initialised already");
                return;
            }
            started = true;
        }
        // config must be non-null; its listener and forwarding flag are read here on the calling
        // thread, before InitTask runs.
        initListener = config.getAdQualityInitListener();
        eventForwarding = config.isEventForwardingEnabled();
        try {
            initOptions.put("appKey", appKey);
        } catch (JSONException e) {
            // only a null key or a non-finite number is refused
        }
        // A context that is an Activity is kept so ActivityHelper can register it directly; any
        // other context gives null.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        // The cast throws ClassCastException if the application context is not an Application.
        Application application = (Application) context.getApplicationContext();
        // All setup happens on the worker thread, and initialise returns before any of it runs.
        TaskRunner.postToWorkerThread(new InitTask(this, config, appKey, application, activity));
    }

    public ISAdQualityLogLevel getLevel() {
        return logLevel;
    }

    /** @return whether test mode is on: AdQualityLogger then prints every line */
    public boolean isEnabled() {
        return testMode;
    }

    public AdNetworkInitializer getInitializer() {
        return adNetworkInitializer;
    }

    public boolean isEventForwardingEnabled() {
        return eventForwarding;
    }

    public String getVersion() {
        return config.getVersion();
    }

    public void setAdListener(ISAdQualityAdListener listener) {
        adListener = listener;
    }

    public void setSegment(ISAdQualitySegment segment) {
        // Reading the volatile field once keeps the null check and the call on the same object;
        // InitTask sets it near its end.
        SegmentEventSender sender = segmentSender;
        if (sender == null) {
            AdQualityLogger.logError(TAG, "setSegment before the SDK is initialised");
            return;
        }
        sender.sendSegment(segment);
    }

    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        // As in setSegment, the volatile field is read once, and it stays null until InitTask has
        // created the reporter.
        RevenueReporter reporter = revenueReporter;
        if (reporter == null) {
            AdQualityLogger.logError(TAG, "sendCustomMediationRevenue before the SDK is initialised");
            return;
        }
        reporter.reportRevenue(revenue);
    }

    // A config is applied (RemoteConfig runs this for each one): the ad networks start at the first, once the SDK
    // is set up too.
    private void onConfigReady() {
        // Only the first call can start the ad networks, and only if onSdkReady already ran;
        // otherwise onSdkReady starts them later. Either order (config then SDK, or SDK then
        // config) gives exactly one start.
        synchronized (this) {
            boolean first = !configReady;
            configReady = true;
            if (!first || !sdkReady) {
                return;
            }
        }
        // Called outside the lock, so ad-network start-up does not hold this monitor.
        adNetworkInitializer.start(context);
    }

    static void setLogLevel(LogSettings settings, ISAdQualityLogLevel level) {
        settings.logLevel = level;
    }

    static void setTestMode(LogSettings settings, boolean testMode) {
        settings.testMode = testMode;
    }

    static StringHolder getSdkSettings(LogSettings settings) {
        return settings.sdkSettings;
    }

    static SdkConstants getConfig(LogSettings settings) {
        return settings.config;
    }

    static JSONObject getInitOptions(LogSettings settings) {
        return settings.initOptions;
    }

    static EncodingStep getEncodingStep(LogSettings settings) {
        return settings.encodingStep;
    }

    static void setAppContext(LogSettings settings, Context context) {
        settings.context = context;
    }

    static Context getContext(LogSettings settings) {
        return settings.context;
    }

    static void setDataLoader(LogSettings settings, DataLoader dataLoader) {
        settings.dataLoader = dataLoader;
    }

    static DataLoader getDataLoader(LogSettings settings) {
        return settings.dataLoader;
    }

    static void setSecureStorage(LogSettings settings, SecureStorage secureStorage) {
        settings.secureStorage = secureStorage;
    }

    static SecureStorage getSecureStorage(LogSettings settings) {
        return settings.secureStorage;
    }

    static void setSessionManager(LogSettings settings, DeferredRunner sessionManager) {
        settings.sessionManager = sessionManager;
    }

    static DeferredRunner getSessionManager(LogSettings settings) {
        return settings.sessionManager;
    }

    static void setEventManager(LogSettings settings, EventManager eventManager) {
        settings.eventManager = eventManager;
    }

    static EventManager getEventManager(LogSettings settings) {
        return settings.eventManager;
    }

    static void setAdNetworkInitializer(LogSettings settings, AdNetworkInitializer initializer) {
        settings.adNetworkInitializer = initializer;
    }

    static AdNetworkInitializer getAdNetworkInitializer(LogSettings settings) {
        return settings.adNetworkInitializer;
    }

    static void setRevenueReporter(LogSettings settings, RevenueReporter reporter) {
        settings.revenueReporter = reporter;
    }

    static void setSegmentSender(LogSettings settings, SegmentEventSender sender) {
        settings.segmentSender = sender;
    }

    static ISAdQualityAdListener getAdListener(LogSettings settings) {
        return settings.adListener;
    }

    // Sync the config with the server again: on a 403 from the events upload, or when the config does not list this app.
    static void syncConfig(LogSettings settings) {
        RemoteConfig.getInstance().sync();
    }

    // ActivityHelper keeps the device state that these system broadcasts carry.
    static void registerDeviceStateReceiver(LogSettings settings, Context context) {
        // ACTION_BATTERY_CHANGED is sticky, so the receiver also gets the current battery state
        // right after registering.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Screen on and off broadcasts reach only receivers registered at run time, which is why
        // registerReceiver is used here.
        context.registerReceiver(new DeviceStateReceiver(), filter);
    }

    // The user id that events carry, then the init report (first run or not), which starts the uploads.
    static void notifyInit(LogSettings settings, Context context, String userId) {
        // The label is set before the report task is posted, so the report sees this user id.
        settings.sdkSettings.setLabel(userId);
        // hasSource is true, and the source is the initialisation source stored by InitTask.
        // autoStart true makes ReportSender start the EventManager after sending.
        TaskRunner.postToWorkerThread(new InitReportTask(settings, true, settings.sdkSettings.getKey(), true));
    }

    // WebViews are tracked per ad, by the sessions that the trackers make: nothing starts here at init.
    static void initWebTracking(LogSettings settings, Context context) {
    }

    static void onSdkReady(LogSettings settings) {
        // The mirror of onConfigReady: it sets sdkReady and starts the ad networks only if a
        // config was already applied.
        synchronized (settings) {
            settings.sdkReady = true;
            if (!settings.configReady) {
                return;
            }
        }
        // InitTask calls this after storing adNetworkInitializer, so the field is set on both
        // start paths.
        settings.adNetworkInitializer.start(settings.context);
    }

    // The per-frame loop that view tracking runs on pauses and resumes with the app's activities.
    static void startTimers(LogSettings settings) {
        // FrameLoop is a singleton; this runs once, as InitTask's last step.
        FrameLoop.getInstance().init();
    }

    static void onInitSuccess(LogSettings settings) {
        // Only the first of onInitSuccess and onInitFailed gets through; later calls from either
        // do nothing.
        if (settings.claimInitReport()) {
            AdQualityLogger.logInfo(TAG, "init success");
            ISAdQualityInitListener listener = settings.initListener;
            if (listener != null) {
                // The listener runs on the main thread, not on the worker thread that reports the
                // outcome.
                TaskRunner.runOnMainThread(listener::adQualitySdkInitSuccess);
            }
        }
    }

    static void onInitFailed(LogSettings settings, ISAdQualityInitError error, String message) {
        if (settings.claimInitReport()) {
            AdQualityLogger.logError(TAG, "init failed: " + error + " " + message);
            // The listener is captured now and may be null; InitFailureTask checks before calling
            // it.
            TaskRunner.runOnMainThread(new InitFailureTask(settings.initListener, error, message));
        }
    }

    // The init listener hears one outcome only.
    private synchronized boolean claimInitReport() {
        boolean first = !initReported;
        initReported = true;
        return first;
    }

    static final class DeviceStateReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Every battery and screen broadcast is passed to ActivityHelper; nothing is filtered
            // here.
            ActivityHelper.handleIntent(intent);
        }
    }

    /**
     * Sends the initialisation report. run reads a stored value through SecureStorage, and
     * ReportSender builds and sends the event once the value arrives.
     */
    static final class InitReportTask extends Task {
        private static int resultIndex;
        private static int stepCounter = 1;
        private static int[] keyWords = {};
        final LogSettings outer;
        /**
         * When true, the report carries source, or a decoded default if source is null; when
         * false, no source is set.
         */
        final boolean hasSource;
        final String source;
        /**
         * When true, the EventManager is started right after the report is sent.
         */
        final boolean autoStart;

        InitReportTask(LogSettings owner, boolean hasSource, String source, boolean autoStart) {
            super();
            outer = owner;
            this.hasSource = hasSource;
            this.source = source;
            this.autoStart = autoStart;
        }

        @Override
        public final void run() {
            // The read is asynchronous: run returns at once, and the rest happens in
            // ReportSender.onValue.
            LogSettings.getSecureStorage(outer)
                    .getStringAsync(decipherTea(new int[]{}, 14 - TextUtils.indexOf("", "", 0, 0)).intern(),
                    new ReportSender(this));
            int next = stepCounter + 123;
            resultIndex = next % 128;
            int parity = next % 2;
        }

        // Decodes an obfuscated string constant with a 16-round Feistel cipher.
        private static String decipherTea(int[] data, int length) {
            if (data.length == 0) return "";
            String s;
            synchronized (BlockCipher.lock) {
                // Each block is two ints, split into four 16-bit chars and rejoined as a left and
                // a right 32-bit half.
                char[] chunk = new char[4];
                // Two chars come out of every input int.
                char[] output = new char[data.length << 1];
                // A copy, so reversing it leaves keyWords untouched.
                int[] roundKeys = (int[]) keyWords.clone();
                BlockCipher.blockIndex = 0;
                while (BlockCipher.blockIndex < data.length) {
                    chunk[0] = (char) (data[BlockCipher.blockIndex] >> 16);
                    chunk[1] = (char) data[BlockCipher.blockIndex];
                    chunk[2] = (char) (data[BlockCipher.blockIndex + 1] >> 16);
                    chunk[3] = (char) data[BlockCipher.blockIndex + 1];
                    BlockCipher.leftHalf = (chunk[0] << 16) + chunk[1];
                    BlockCipher.rightHalf = (chunk[2] << 16) + chunk[3];
                    // The key order is reversed before each block and again after it, so every
                    // block uses the same reversed order and the array is restored for the next
                    // block.
                    BlockCipher.reverseArray(roundKeys);
                    // Sixteen rounds: the left half is keyed, mixed by mixWord into the right
                    // half, and then the halves swap.
                    for (int round = 0; round < 16; round++) {
                        BlockCipher.rightHalf = BlockCipher.mixWord(BlockCipher.leftHalf ^= roundKeys[round])
                                ^ BlockCipher.rightHalf;
                        int swap = BlockCipher.leftHalf;
                        BlockCipher.leftHalf = BlockCipher.rightHalf;
                        BlockCipher.rightHalf = swap;
                    }
                    // The last swap is undone, then keys 16 and 17 are XORed into the two halves.
                    int tail = BlockCipher.leftHalf;
                    BlockCipher.leftHalf = BlockCipher.rightHalf;
                    BlockCipher.rightHalf = tail;
                    BlockCipher.rightHalf = tail ^ roundKeys[16];
                    BlockCipher.leftHalf ^= roundKeys[17];
                    int leftCopy = BlockCipher.leftHalf;
                    int rightCopy = BlockCipher.rightHalf;
                    chunk[0] = (char) (BlockCipher.leftHalf >>> 16);
                    chunk[1] = (char) BlockCipher.leftHalf;
                    chunk[2] = (char) (BlockCipher.rightHalf >>> 16);
                    chunk[3] = (char) BlockCipher.rightHalf;
                    BlockCipher.reverseArray(roundKeys);
                    output[BlockCipher.blockIndex << 1] = chunk[0];
                    output[(BlockCipher.blockIndex << 1) + 1] = chunk[1];
                    output[(BlockCipher.blockIndex << 1) + 2] = chunk[2];
                    output[(BlockCipher.blockIndex << 1) + 3] = chunk[3];
                    // Consumes two ints per block, so data needs an even length.
                    BlockCipher.blockIndex += 2;
                }
                // length cuts the output and drops any padding from the last block; it must not
                // exceed twice data.length.
                s = new String(output, 0, length);
            }
            return s;
        }

        /**
         * The callback for the value read in run; it builds the init report and sends it.
         */
        static final class ReportSender implements SecureStorage.StringCallback {
            private static int seqCounter = 1;
            private static int seqIndex;
            private static long hashKey = -5644138086318042854L;
            private InitReportTask owner;

            ReportSender(InitReportTask parent) {
                owner = parent;
            }

            @Override
            public final void onValue(String storedValue) {
                int next = seqCounter + 23;
                seqIndex = next % 128;
                int parity = next % 2;
                String sourceValue = null;
                int zero = 0;
                // empty records whether the stored value was missing or empty. It decides the
                // write below and is also passed into the report.
                boolean empty;
                l1: {
                    if (parity != 0) {
                        empty = TextUtils.isEmpty(storedValue);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (!empty) {
                            break l1;
                        }
                    } else {
                        empty = TextUtils.isEmpty(storedValue);
                        if ((empty ? 1 : 0) == 0) {
                            break l1;
                        }
                    }
                    int next2 = seqIndex + 3;
                    seqCounter = next2 % 128;
                    int parity2 = next2 % 2;
                    // Only for an empty stored value: writes a value under a second key, with no
                    // completion callback.
                    LogSettings.getSecureStorage(owner.outer)
                            .putAsync(decryptString("", 13327 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(),
                            decryptString("", TextUtils.indexOf("", '0', 0, 0) + 33890).intern(), null);
                }
                EventManager eventManager = LogSettings.getEventManager(owner.outer);
                String eventName = decryptString("", 46807 - TextUtils.getOffsetBefore("", 0)).intern();
                // With hasSource set, a null source is replaced by a decoded default; without it,
                // sourceValue stays null.
                if (owner.hasSource) {
                    if (owner.source != null) {
                        int next3 = seqCounter + 47;
                        seqIndex = next3 % 128;
                        if ((next3 % 2 != 0 ? 80 : 36) != 36) {
                            sourceValue = owner.source;
                            try {
                                ((ReportSender) null).superHashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            sourceValue = owner.source;
                        }
                    } else {
                        sourceValue = decryptString("", TextUtils.indexOf("", "") + 14797).intern();
                    }
                } else {
                    int next3 = seqIndex + 81;
                    seqCounter = next3 % 128;
                    int parity3 = next3 % 2;
                }
                // The report bundles the source, the ad-network initializer, a HookProbe over the
                // app context, the empty flag and the SDK settings.
                eventManager.send(eventName,
                        ReportFactory.create(sourceValue, LogSettings.getAdNetworkInitializer(owner.outer),
                        new HookProbe(LogSettings.getContext(owner.outer)),
                        LogSettings.getContext(owner.outer), empty, LogSettings.getSdkSettings(owner.outer)));
                // The condition holds exactly when autoStart is set, so the task posted by
                // notifyInit always starts the EventManager.
                if ((!owner.autoStart ? 1 : zero) != 1) {
                    LogSettings.getEventManager(owner.outer).start();
                }
            }

            // Decodes an obfuscated string constant.
            private static String decryptString(String s, int i) {
                if (s.isEmpty()) return "";
                char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                String s1;
                synchronized (SharedState.LOCK) {
                    // sequence and generation are statics of SharedState, so they are written only
                    // inside the lock.
                    SharedState.sequence = i;
                    char[] cs1 = new char[cs.length];
                    SharedState.generation = 0;
                    while (SharedState.generation < cs.length) {
                        // Each char is XORed with its index times the sequence and with hashKey,
                        // and the char cast keeps the low 16 bits. At index 0, only hashKey
                        // applies.
                        cs1[SharedState.generation] = (char) (int) (cs[SharedState.generation]
                                ^ SharedState.generation * SharedState.sequence ^ hashKey);
                        SharedState.generation++;
                    }
                    s1 = new String(cs1);
                }
                return s1;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }

    /**
     * Runs the whole initialisation on the worker thread and wires the components together. Any
     * Throwable raised in execute is logged and reported as EXCEPTION_ON_INIT.
     */
    static final class InitTask extends Task {
        private static char[] charTable = {};
        final LogSettings outer;
        private ISAdQualityConfig config;
        private String appKey;
        private Application application;
        private Activity activity;

        InitTask(LogSettings logSettings, ISAdQualityConfig cfg, String key, Application app, Activity act) {
            super();
            outer = logSettings;
            config = cfg;
            appKey = key;
            application = app;
            activity = act;
        }

        @Override
        public final void execute() throws UnsupportedEncodingException {
            try {
                // Read first; it is replaced by the EventManager's id when the app set none.
                String userId = config.getUserId();
                // The log level is set before the first log line, so that line honours it.
                LogSettings.setLogLevel(outer, config.getLogLevel());
                AdQualityLogger.logInfoIfEnabled(decodeChars(false, "", new int[]{}).intern(),
                        new StringBuilder()
                        .append(decodeChars(false, "", new int[]{}).intern()).append(appKey).toString());
                MessageDispatcher.getInstance(application.getApplicationContext()).dispatch();
                // Test mode makes AdQualityLogger print every line, so it is set before the
                // test-mode notice.
                LogSettings.setTestMode(outer, config.isTestMode());
                if (config.isTestMode()) {
                    AdQualityLogger.logError(decodeChars(false, "", new int[]{}).intern(),
                            decodeChars(true, "", new int[]{}).intern());
                }
                // A class lookup whose failure is ignored; a missing class leaves init unaffected.
                try {
                    Class.forName(decodeChars(true, "", new int[]{}).intern());
                } catch (Throwable e) {}
                // An Activity passed to initialise is preferred; otherwise the Application is
                // registered.
                if (activity != null) {
                    ActivityHelper.register(activity);
                } else {
                    ActivityHelper.register(application);
                }
                // The app key becomes the token. The initialisation source becomes the key that
                // the init report later carries as its source.
                LogSettings.getSdkSettings(outer).setToken(appKey);
                LogSettings.getSdkSettings(outer).setKey(config.getInitializationSource());
                Context applicationContext = application.getApplicationContext();
                // Stored before the components are built, since they and the later callbacks read
                // it through getContext.
                LogSettings.setAppContext(outer, applicationContext);
                LogSettings.setDataLoader(outer, new DataLoader(applicationContext));
                LogSettings.setSecureStorage(outer,
                        new SecureStorage(applicationContext, LogSettings.getConfig(outer).getStorageKey(),
                        new String(new char[]{})));
                // RemoteConfig is initialised before the steps below are added, and it receives
                // the init options holding the app key.
                RemoteConfig.getInstance().init(applicationContext, LogSettings.getDataLoader(outer),
                        LogSettings.getConfig(outer), new ConfigStateListener(this),
                        LogSettings.getInitOptions(outer));
                LogSettings.setSessionManager(outer,
                        new DeferredRunner(applicationContext, LogSettings.getDataLoader(outer),
                        LogSettings.getConfig(outer).getSessionKey()));
                String appId = AppIdProvider.getAppId(applicationContext);
                // Steps are added in this order: the app-listed check first, then onConfigReady
                // through the encoding step.
                RemoteConfig.getInstance().addStep(new AppListedCheck(this, appId));
                RemoteConfig.getInstance().addStep(LogSettings.getEncodingStep(outer));
                LogSettings.registerDeviceStateReceiver(outer, applicationContext);
                EventManager eventManager = new EventManager(applicationContext, LogSettings.getSdkSettings(outer),
                        LogSettings.getConfig(outer), activity != null, appId);
                LogSettings.setEventManager(outer, eventManager);
                // Without an app-set user id, the settings are marked inactive and the
                // EventManager supplies the id.
                if (!config.isUserIdSet()) {
                    LogSettings.getSdkSettings(outer).setActive(false);
                    userId = LogSettings.getEventManager(outer).getUserId();
                }
                if (outer.isEventForwardingEnabled()) {
                    LogSettings.getEventManager(outer).addListener(new EventForwarder(this));
                }
                // The callback does nothing but call syncConfig.
                LogSettings.getEventManager(outer).addDoneCallback(new UploadForbiddenCallback(this));
                AdUnitRegistry unitRegistry = new AdUnitRegistry();
                // Needs the EventManager, so it is created after it; its outcome listener routes
                // into onInitSuccess and onInitFailed.
                LogSettings.setAdNetworkInitializer(outer,
                        new AdNetworkInitializer(LogSettings.getEncodingStep(outer), LogSettings.getEventManager(outer),
                        appId, unitRegistry, new InitOutcomeListener(this)));
                LogSettings.getAdNetworkInitializer(outer).addListener(new AdListenerRelay(this));
                // RevenueReporter and SegmentEventSender depend on components built above; once
                // they are set, sendCustomMediationRevenue and setSegment stop refusing calls.
                LogSettings.setRevenueReporter(outer, new RevenueReporter(LogSettings.getAdNetworkInitializer(outer)));
                LogSettings.setSegmentSender(outer, new SegmentEventSender(LogSettings.getEventManager(outer)));
                AdQualityLogger.logFailure(decodeChars(false, "", new int[]{}).intern(),
                        new StringBuilder()
                        .append(decodeChars(false, "", new int[]{}).intern())
                        .append(LogSettings.getConfig(outer).getVersion()).toString());
                // The Activity is passed as context when there is one, and the user id becomes the
                // settings label.
                LogSettings.notifyInit(outer, activity == null ? applicationContext : activity, userId);
                LogSettings.initWebTracking(outer, applicationContext);
                // Called only after adNetworkInitializer is stored, so either start path finds it
                // set.
                LogSettings.onSdkReady(outer);
                LogSettings.startTimers(outer);
                return;
            } catch (Throwable e) {
                String message = decodeChars(true, "", new int[]{}).intern();
                ErrorLog.report(decodeChars(false, "", new int[]{}).intern(), message, e, true, false, true);
                LogSettings.onInitFailed(outer, ISAdQualityInitError.EXCEPTION_ON_INIT, message);
                return;
            }
        }

        // Decodes an obfuscated string constant from the shared character table.
        private static String decodeChars(boolean reverse, String text, int[] codes)
                throws UnsupportedEncodingException {
            if (codes.length == 0) return "";
            byte[] bytes = (byte[]) (text != null ? text.getBytes("ISO-8859-1") : text);
            String result;
            synchronized (ArrayCipherState.lock) {
                // codes holds an offset and a count into charTable, a shift that is subtracted at
                // the end, and a left-rotation amount.
                int offset = codes[0];
                int count = codes[1];
                int shift = codes[2];
                int rotate = codes[3];
                char[] source = charTable;
                char[] chars = new char[count];
                // Copies count chars from charTable starting at offset, and both must lie within
                // the table.
                System.arraycopy(source, offset, chars, 0, count);
                if (bytes != null) {
                    char[] swapped = new char[count];
                    ArrayCipherState.index = 0;
                    char carry = '\0';
                    while (ArrayCipherState.index < count) {
                        // Each char is doubled, plus one where the matching byte is 1, minus the
                        // previous output char; this needs text to have at least count bytes.
                        if (bytes[ArrayCipherState.index] == 1) {
                            swapped[ArrayCipherState.index] = (char) ((chars[ArrayCipherState.index] << 1) + 1 - carry);
                        } else {
                            swapped[ArrayCipherState.index] = (char) ((chars[ArrayCipherState.index] << 1) - carry);
                        }
                        carry = swapped[ArrayCipherState.index];
                        ArrayCipherState.index++;
                    }
                    chars = swapped;
                }
                if (rotate > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotate;
                    // Rotates left by rotate, so abcde with rotate 2 becomes cdeab.
                    System.arraycopy(copy, 0, chars, split, rotate);
                    System.arraycopy(copy, rotate, chars, 0, split);
                }
                // Reversal runs after rotation, so swapping these steps would change the result.
                if (reverse) {
                    char[] reversed = new char[count];
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < count) {
                        reversed[ArrayCipherState.index] = chars[count - ArrayCipherState.index - 1];
                        ArrayCipherState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < count) {
                        // codes[2] is the same value as shift.
                        chars[ArrayCipherState.index] = (char) (chars[ArrayCipherState.index] - codes[2]);
                        ArrayCipherState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        }

        /**
         * Registered as the EventManager's done callback; each call re-syncs the config.
         */
        static final class UploadForbiddenCallback implements SecureStorage.DoneCallback {
            private InitTask owner;

            UploadForbiddenCallback(InitTask parent) {
                owner = parent;
            }

            @Override
            public final void onDone() {
                LogSettings.syncConfig(owner.outer);
            }
        }

        /**
         * A RemoteConfig step that re-syncs the config when the list under a decoded key does not
         * contain this app's id.
         */
        static final class AppListedCheck implements EncodingStep {
            private static int resultIndex;
            private static boolean useFirstPath = true;
            private static int stepCounter = 1;
            private static int shiftKey = 227;
            private static boolean useSecondPath = true;
            private static char[] alphabet = {};
            private InitTask owner;
            private String appId;

            AppListedCheck(InitTask parent, String id) {
                owner = parent;
                appId = id;
            }

            @Override
            public final void apply() {
                int next = resultIndex + 57;
                stepCounter = next % 128;
                int parity = next % 2;
                // contains is asked whether appId appears under the decoded key, and a miss
                // triggers syncConfig.
                if ((!RemoteConfig.getInstance()
                        .contains(decodeWithAlphabet(null, TextUtils.getTrimmedLength("") + 127, null, "")
                        .intern(), appId) ? 21 : 69) == 21) {
                    LogSettings.syncConfig(owner.outer);
                }
                int next2 = stepCounter + 11;
                resultIndex = next2 % 128;
                if ((next2 % 2 != 0 ? 7 : 46) != 46) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Decodes an obfuscated string constant through a lookup table.
            private static String decodeWithAlphabet(int[] codes, int offset, String text, String bytesText) {
                if (bytesText.isEmpty()) return "";
                try {
                    byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("ISO-8859-1") : bytesText);
                    char[] chars = (char[]) (text != null ? text.toCharArray() : text);
                    String result;
                    synchronized (CounterState.lock) {
                        char[] table = alphabet;
                        int key = shiftKey;
                        // Neither flag is written in this class, so with useFirstPath true the
                        // byte path is the one taken.
                        if (useFirstPath) {
                            // The counters live in CounterState, so they are written only under
                            // its lock.
                            char[] out = new char[CounterState.sharedCount = bytes.length];
                            CounterState.sharedIndex = 0;
                            while (CounterState.sharedIndex < CounterState.sharedCount) {
                                // Bytes are read last to first: each byte plus offset picks a
                                // table char, and key is subtracted. Bytes {b0, b1} give table[b1
                                // + offset] - key, then table[b0 + offset] - key.
                                out[CounterState.sharedIndex] = (char) (table[bytes[CounterState.sharedCount - 1
                                        - CounterState.sharedIndex] + offset] - key);
                                CounterState.sharedIndex++;
                            }
                            return new String(out);
                        }
                        if (useSecondPath) {
                            char[] out = new char[CounterState.sharedCount = chars.length];
                            CounterState.sharedIndex = 0;
                            while (CounterState.sharedIndex < CounterState.sharedCount) {
                                out[CounterState.sharedIndex] = (char) (table[chars[CounterState.sharedCount - 1
                                        - CounterState.sharedIndex] - offset] - key);
                                CounterState.sharedIndex++;
                            }
                            return new String(out);
                        }
                        char[] out = new char[CounterState.sharedCount = codes.length];
                        CounterState.sharedIndex = 0;
                        while (CounterState.sharedIndex < CounterState.sharedCount) {
                            out[CounterState.sharedIndex] = (char) (table[codes[CounterState.sharedCount - 1
                                    - CounterState.sharedIndex] - offset] - key);
                            CounterState.sharedIndex++;
                        }
                        result = new String(out);
                    }
                    return result;
                } catch (Throwable failure) {
                    // Rethrows the failure unchanged, whether it is checked or not.
                    throw rethrowUnchecked(failure);
                }
            }

            /**
             * The unchecked cast to T lets a checked exception leave without a throws clause; the
             * declared return value is never produced.
             */
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * Hears the config's state from RemoteConfig during and after the initialisation.
         */
        static final class ConfigStateListener implements RemoteConfig.ConfigListener {
            private InitTask owner;

            ConfigStateListener(InitTask parent) {
                owner = parent;
            }

            @Override
            public final void onConfigReady() {
                // Only logs; the ad networks are started through the encoding step, not here.
                AdQualityLogger.logDebugPlain("LogSettings", "config ready");
            }

            @Override
            public final void onConfigFailed(String message) {
                AdQualityLogger.logError("LogSettings", "config failed: " + message);
            }
        }

        /**
         * Added only when event forwarding is enabled; each event's JSON is broadcast with the app
         * context under JsonKeys.forwardedEvent.
         */
        static final class EventForwarder implements EventListener {
            private InitTask owner;

            EventForwarder(InitTask parent) {
                owner = parent;
            }

            @Override
            public void onEventReceived(JSONObject object) {
                IntentBroadcaster.sendBroadcast(LogSettings.getContext(owner.outer), JsonKeys.forwardedEvent, object);
            }
        }

        /**
         * Feeds AdNetworkInitializer's outcome into onInitSuccess and onInitFailed, where
         * claimInitReport drops all but the first.
         */
        static final class InitOutcomeListener implements ISAdQualityInitListener {
            private InitTask owner;

            InitOutcomeListener(InitTask parent) {
                owner = parent;
            }

            @Override
            public final void adQualitySdkInitSuccess() {
                LogSettings.onInitSuccess(owner.outer);
            }

            @Override
            public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                LogSettings.onInitFailed(owner.outer, error, message);
            }
        }

        /**
         * The app's listener is looked up on every event, so a listener set with setAdListener
         * after init is still reached; with none set, events are dropped.
         */
        static final class AdListenerRelay implements ISAdQualityAdListener {
            private InitTask owner;

            AdListenerRelay(InitTask parent) {
                owner = parent;
            }

            @Override
            public final void adDisplayed(String adUnitId, ISAdQualityAdType type) {
                if (LogSettings.getAdListener(owner.outer) != null) {
                    LogSettings.getAdListener(owner.outer).adDisplayed(adUnitId, type);
                }
            }

            @Override
            public final void adClosed(String adUnitId, ISAdQualityAdType type) {
                if (LogSettings.getAdListener(owner.outer) != null) {
                    LogSettings.getAdListener(owner.outer).adClosed(adUnitId, type);
                }
            }
        }
    }

    /**
     * Runs on the main thread and calls the failure callback only if a listener was captured.
     */
    static final class InitFailureTask extends Task {
        private ISAdQualityInitListener listener;
        private ISAdQualityInitError error;
        private String message;

        InitFailureTask(ISAdQualityInitListener listener, ISAdQualityInitError error, String message) {
            super();
            this.listener = listener;
            this.error = error;
            this.message = message;
        }

        @Override
        public final void run() {
            ISAdQualityInitListener current = listener;
            if (current != null) {
                current.adQualitySdkInitFailed(error, message);
            }
        }
    }
}
