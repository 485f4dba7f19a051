package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import java.io.UnsupportedEncodingException;

final class LogSettings$5 extends Task {
    private static char[] charTable = {};
    final LogSettings outer;
    private ISAdQualityConfig config;
    private String appKey;
    private Application application;
    private Activity activity;

    LogSettings$5(LogSettings logSettings, ISAdQualityConfig cfg, String s, Application app, Activity act) {
        super();
        outer = logSettings;
        config = cfg;
        appKey = s;
        application = app;
        activity = act;
    }

    @Override
    public final void execute() throws UnsupportedEncodingException {
        try {
            String userId = config.getUserId();
            LogSettings.setLogLevel(outer, config.getLogLevel());
            AdQualityLogger.logInfoIfEnabled(decodeChars(false, "", new int[]{}).intern(),
                    new StringBuilder()
                    .append(decodeChars(false, "", new int[]{}).intern()).append(appKey).toString());
            MessageDispatcher.getInstance(application.getApplicationContext()).dispatch();
            LogSettings.setTestMode(outer, config.isTestMode());
            if (config.isTestMode()) {
                AdQualityLogger.logError(decodeChars(false, "", new int[]{}).intern(),
                        decodeChars(true, "", new int[]{}).intern());
            }
            try {
                Class.forName(decodeChars(true, "", new int[]{}).intern());
            } catch (Throwable e) {}
            Activity targetActivity = activity;
            if (targetActivity != null) {
                ActivityHelper.register(targetActivity);
            } else {
                ActivityHelper.register(application);
            }
            LogSettings.getSdkSettings(outer).setToken(appKey);
            LogSettings.getSdkSettings(outer).setKey(config.getInitializationSource());
            Context applicationContext = application.getApplicationContext();
            LogSettings.setAppContext(outer, applicationContext);
            LogSettings.setDataLoader(outer, new DataLoader(applicationContext));
            LogSettings.setSecureStorage(outer,
                    new SecureStorage(applicationContext, LogSettings.getConfig(outer).getStorageKey(),
                    new String(new char[]{})));
            ExecutorHolder.getInstance().init(applicationContext, LogSettings.getSessionStore(outer),
                    LogSettings.getConfig(outer), new LogSettings$5$3(this),
                    LogSettings.getInitOptions(outer));
            LogSettings.setSessionManager(outer,
                    new DeferredRunner(applicationContext, LogSettings.getSessionStore(outer),
                    LogSettings.getConfig(outer).getSessionKey()));
            String appId = AppIdProvider.getAppId(applicationContext);
            ExecutorHolder.getInstance().execute(new LogSettings$5$2(this, appId));
            ExecutorHolder.getInstance().execute(LogSettings.getEncodingStep(outer));
            LogSettings.initAdapters(outer, applicationContext);
            LogSettings logSettings = outer;
            EventManager eventManager;
            eventManager = new EventManager(applicationContext, LogSettings.getSdkSettings(outer),
                    LogSettings.getConfig(outer), activity != null, appId);
            LogSettings.setEventManager(logSettings, eventManager);
            if (!config.isUserIdSet()) {
                LogSettings.getSdkSettings(outer).setActive(false);
                userId = LogSettings.getEventManager(outer).getUserId();
            }
            if (outer.isEventForwardingEnabled()) {
                LogSettings.getEventManager(outer).addListener(new LogSettings$5$4(this));
            }
            LogSettings.getEventManager(outer).addDoneCallback(new LogSettings$5$1(this));
            AdUnitRegistry unitRegistry = new AdUnitRegistry();
            LogSettings.setAdNetworkInitializer(outer,
                    new AdNetworkInitializer(LogSettings.getEncodingStep(outer), LogSettings.getEventManager(outer),
                    appId, unitRegistry, new LogSettings$5$5(this)));
            LogSettings.getAdListenerHub(outer).addListener(new LogSettings$5$9(this));
            LogSettings.setRevenueReporter(outer, new RevenueReporter(LogSettings.getAdListenerHub(outer)));
            LogSettings.setSegmentSender(outer, new SegmentEventSender(LogSettings.getEventManager(outer)));
            AdQualityLogger.logFailure(decodeChars(false, "", new int[]{}).intern(),
                    new StringBuilder()
                    .append(decodeChars(false, "", new int[]{}).intern())
                    .append(LogSettings.getConfig(outer).getVersion()).toString());
            LogSettings logSettings1 = outer;
            Context context1 = activity;
            LogSettings.notifyInit(logSettings1, context1 == null ? applicationContext : context1, userId);
            LogSettings.initWebTracking(outer, applicationContext);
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
            int offset = codes[0];
            int count = codes[1];
            int shift = codes[2];
            int rotate = codes[3];
            char[] source = charTable;
            char[] chars = new char[count];
            System.arraycopy(source, offset, chars, 0, count);
            if (bytes != null) {
                char[] swapped = new char[count];
                ArrayCipherState.index = 0;
                char carry = '\0';
                while (ArrayCipherState.index < count) {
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
                System.arraycopy(copy, 0, chars, split, rotate);
                System.arraycopy(copy, rotate, chars, 0, split);
            }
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
                    chars[ArrayCipherState.index] = (char) (chars[ArrayCipherState.index] - codes[2]);
                    ArrayCipherState.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }
}
