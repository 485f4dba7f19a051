package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's runtime behind IronSourceAdQuality: runs the initialisation (LogSettings$5) on the
 * worker thread, holds what it builds, and tells the app's listeners.
 */
public final class LogSettings {
    private static final String TAG = "LogSettings";
    private static LogSettings instance;

    private final StringHolder sdkSettings = new StringHolder();
    private final SdkConstants config = new SdkConstants();
    private final JSONObject initOptions = new JSONObject();
    private final EncodingStep encodingStep = this::onConfigReady;
    private volatile ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private volatile boolean testMode;
    private volatile boolean eventForwarding;
    private boolean started;
    private boolean initReported;
    private boolean configReady;
    private boolean sdkReady;
    private volatile ISAdQualityInitListener initListener;
    private volatile ISAdQualityAdListener adListener;
    private volatile Context context;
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
        synchronized (this) {
            if (started) {
                AdQualityLogger.logError(TAG, "the SDK is initialised already");
                return;
            }
            started = true;
        }
        initListener = config.getAdQualityInitListener();
        eventForwarding = config.isEventForwardingEnabled();
        try {
            initOptions.put("appKey", appKey);
        } catch (JSONException e) {
            // only a null key or a non-finite number is refused
        }
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Application application = (Application) context.getApplicationContext();
        TaskRunner.postToWorkerThread(new LogSettings$5(this, config, appKey, application, activity));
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
        SegmentEventSender sender = segmentSender;
        if (sender == null) {
            AdQualityLogger.logError(TAG, "setSegment before the SDK is initialised");
            return;
        }
        sender.sendSegment(segment);
    }

    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        RevenueReporter reporter = revenueReporter;
        if (reporter == null) {
            AdQualityLogger.logError(TAG, "sendCustomMediationRevenue before the SDK is initialised");
            return;
        }
        reporter.reportRevenue(revenue);
    }

    // A config is applied (ExecutorHolder runs this for each one): the ad networks start at the first, once the SDK
    // is set up too.
    private void onConfigReady() {
        synchronized (this) {
            boolean first = !configReady;
            configReady = true;
            if (!first || !sdkReady) {
                return;
            }
        }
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

    static DataLoader getSessionStore(LogSettings settings) {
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

    static AdNetworkInitializer getAdListenerHub(LogSettings settings) {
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
    static void checkNetworkState(LogSettings settings) {
        ExecutorHolder.getInstance().sync();
    }

    // ActivityHelper keeps the device state that these system broadcasts carry.
    static void initAdapters(LogSettings settings, Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(new LogSettings$2(), filter);
    }

    // The user id that events carry, then the init report (first run or not), which starts the uploads.
    static void notifyInit(LogSettings settings, Context context, String userId) {
        settings.sdkSettings.setLabel(userId);
        TaskRunner.postToWorkerThread(new LogSettings$4(settings, true, settings.sdkSettings.getKey(), true));
    }

    // WebViews are tracked per ad, by the sessions that the trackers make: nothing starts here at init.
    static void initWebTracking(LogSettings settings, Context context) {
    }

    static void onSdkReady(LogSettings settings) {
        synchronized (settings) {
            settings.sdkReady = true;
            if (!settings.configReady) {
                return;
            }
        }
        settings.adNetworkInitializer.start(settings.context);
    }

    // The per-frame loop that view tracking runs on pauses and resumes with the app's activities.
    static void startTimers(LogSettings settings) {
        FrameLoop.getInstance().init();
    }

    static void onInitSuccess(LogSettings settings) {
        if (settings.claimInitReport()) {
            AdQualityLogger.logInfo(TAG, "init success");
            ISAdQualityInitListener listener = settings.initListener;
            if (listener != null) {
                TaskRunner.runOnMainThread(listener::adQualitySdkInitSuccess);
            }
        }
    }

    static void onInitFailed(LogSettings settings, ISAdQualityInitError error, String message) {
        if (settings.claimInitReport()) {
            AdQualityLogger.logError(TAG, "init failed: " + error + " " + message);
            TaskRunner.runOnMainThread(new LogSettings$6(settings.initListener, error, message));
        }
    }

    // The init listener hears one outcome only.
    private synchronized boolean claimInitReport() {
        boolean first = !initReported;
        initReported = true;
        return first;
    }
}
