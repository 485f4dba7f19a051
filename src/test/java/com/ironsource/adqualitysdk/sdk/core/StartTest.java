/*
 * Starts the SDK once from a Robolectric Activity against a local StandInServer, then checks the
 * listener outcome, the logger's level and test mode, the log lines and the event label. Its
 * static helpers are shared by the other start tests. server must run before initialise, since it
 * sets the system property that points the SDK at the server, and logged scans Robolectric's
 * captured log afterwards.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.StandInServer;

/**
 * The start from an Activity (one initialise per JVM: the SDK is a process singleton).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void initialiseFromAnActivity() throws Exception {
        StandInServer server = server("{\"enabled\":true}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> outcomes = initialise(activity, new ISAdQualityConfig.Builder().setUserId("user-1")
                .setLogLevel(ISAdQualityLogLevel.ERROR).setTestMode(true));

        // LogSettings.InitTask ran to its end: the listener hears success once
        Host.waitFor(() -> false, 500);
        assertEquals(List.of("success"), outcomes);

        // the config's level and test mode are in effect (the logger's, the scripts'): the app key line (INFO,
        // logged before test mode is set) is below ERROR; the version line (DEBUG, after it) is printed
        LogSettings settings = LogSettings.getInstance();
        assertEquals(ISAdQualityLogLevel.ERROR, settings.getLevel());
        assertTrue(BridgeFunctions.isTestMode());
        assertFalse(logged(Log.INFO, "app-key"));
        assertTrue(logged(Log.DEBUG, IronSourceAdQuality.getSDKVersion()));

        // the config's user id is the label that every event is built with
        assertEquals("user-1", LogSettings.getSdkSettings(settings).getLabel());
        assertTrue(LogSettings.getSdkSettings(settings).isActive());
        server.stop();
    }

    @Test
    public void sdkVersion() {
        // Pins the exact version string, which the log checks here and in StartFromApplicationTest
        // search for verbatim.
        assertEquals("1.0.0", IronSourceAdQuality.getSDKVersion());
    }

    /** The stand-in server, serving config; the SDK's server setting points at it. */
    static StandInServer server(String config) throws Exception {
        StandInServer server = new StandInServer();
        // Only /config gets an answer, with status 200 and the given body.
        server.answer("/config", 200, config);
        // Setting the property before initialise lets the SDK's server setting point at this
        // server when the start runs.
        System.setProperty(SdkConstants.SERVER_PROPERTY, server.url());
        return server;
    }

    /** Initialises with the key "app-key" and what the builder holds; returns the init listener's calls. */
    static List<String> initialise(Context context, ISAdQualityConfig.Builder builder) throws Exception {
        List<String> outcomes = new ArrayList<>();
        IronSourceAdQuality.initialize(context, "app-key", builder.setAdQualityInitListener(
                new ISAdQualityInitListener() {
                    @Override
                    public void adQualitySdkInitSuccess() {
                        outcomes.add("success");
                    }

                    @Override
                    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        // A failure is recorded as the error's name, a space and the message,
                        // which is the form StartFailureTest compares against.
                        outcomes.add(error + " " + message);
                    }
                }).build());
        // Host.connect comes after initialize; the wait then returns once the listener has
        // recorded anything, or after 30 s with the list possibly still empty.
        Host.connect();
        Host.waitFor(() -> !outcomes.isEmpty(), 30000);
        return outcomes;
    }

    static boolean logged(int type, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // A match needs both the exact priority and the whole message, not a substring, so a
            // line with extra text does not count.
            if (item.type == type && message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }
}
