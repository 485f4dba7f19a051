/*
 * Initialises from the Application rather than an Activity, with an empty user id and INFO logging
 * but no test mode. It then checks the listener's single success and which start lines reach the
 * device log. Last, it checks that the event settings carry the id EventManager generated in place
 * of the empty one.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The start from the Application's context (its own JVM: the SDK is a process singleton).
 */
@RunWith(RobolectricTestRunner.class)
public class StartFromApplicationTest {

    @Test
    public void initialiseFromTheApplicationContext() throws Exception {
        StandInServer server = StartTest.server("{}");
        // an empty user id is no user id
        List<String> outcomes = StartTest.initialise(RuntimeEnvironment.getApplication(),
                new ISAdQualityConfig.Builder().setUserId("").setLogLevel(ISAdQualityLogLevel.INFO));

        // A never-true condition makes this a plain 500 ms wait, so a late second listener call
        // would break the single-entry check.
        Host.waitFor(() -> false, 500);
        assertEquals(List.of("success"), outcomes);

        // at INFO without test mode, the app key line is printed and the version line (DEBUG) is not
        assertTrue(StartTest.logged(Log.INFO, "app-key"));
        assertFalse(StartTest.logged(Log.DEBUG, IronSourceAdQuality.getSDKVersion()));

        // events are built with EventManager's generated user id
        StringHolder settings = LogSettings.getSdkSettings(LogSettings.getInstance());
        String generated = LogSettings.getEventManager(LogSettings.getInstance()).getUserId();
        assertFalse(TextUtils.isEmpty(generated));
        assertEquals(generated, settings.getLabel());
        // The config served here is empty, while StartTest serves an enabled flag and sees these
        // settings active.
        assertFalse(settings.isActive());
        server.stop();
    }
}
