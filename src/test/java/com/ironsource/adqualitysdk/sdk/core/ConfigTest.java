/*
 * Checks that initialise fetches the config only when the network comes up, and that a resource
 * load asked for before then is queued and sent afterwards. initialise and Results are shared with
 * ConfigResyncTest. The test sets up the server's answers, waits for the session manager, and
 * loads while offline. It then checks that nothing reached the server, connects, and checks the
 * order of the recorded requests, the parsed config and the load's result.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Initialise fetches the config from the server; what DeferredRunner was asked before then is sent then. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    /** A ResultListener that keeps what it hears: "ok <value>" or "failed <message>". */
    static final class Results implements ResultListener {
        /**
         * Entries are kept in arrival order, so one toString comparison checks both the outcome
         * and its order.
         */
        final List<String> heard = new ArrayList<>();

        @Override
        public void onSuccess(String value) {
            heard.add("ok " + value);
        }

        @Override
        public void onFailure(String message) {
            heard.add("failed " + message);
        }
    }

    /** Initialises the SDK, with an Activity, against server; the network is down until Host.connect(). */
    static Activity initialise(StandInServer server) {
        // The SDK takes its server address from this system property, so it must be set before
        // initialize runs.
        System.setProperty(SdkConstants.SERVER_PROPERTY, server.url());
        // setup() takes the Activity through its lifecycle, so initialize gets a running Activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IronSourceAdQuality.initialize(activity, "app-key", new ISAdQualityConfig.Builder().build());
        return activity;
    }

    /** The config as the server gives it: its app list (under $5$2's key, blank in this copy) holds this app. */
    static String configListing(Activity activity, String more) {
        // For package name pkg and more ",\"x\":1", this returns {"":["pkg"],"x":1}; more must
        // begin with a comma, or be empty.
        return "{\"\":[\"" + activity.getPackageName() + "\"]" + more + "}";
    }

    @Test
    public void initialiseFetchesTheConfigThenSendsTheQueuedRequest() throws Exception {
        StandInServer server = new StandInServer();
        Activity activity = initialise(server);
        String config = configListing(activity, ",\"samplingRate\":0.5");
        server.answer("/config", 200, config);
        server.answer("/res/a", 200, "A");
        // The session manager is null until initialisation has got far enough, so load is called
        // only after this wait.
        assertTrue(Host.waitFor(() -> LogSettings.getSessionManager(LogSettings.getInstance()) != null, 10000));
        Results results = new Results();

        // While the network is down, load returns null at once and keeps the request instead of
        // answering.
        assertNull(LogSettings.getSessionManager(LogSettings.getInstance()).load("res", "a", results));
        Host.waitFor(() -> false, 300);
        assertFalse(RemoteConfig.getInstance().isReady());
        // Neither the config nor the resource reached the server while offline.
        assertTrue(server.received().isEmpty());

        Host.connect();
        assertTrue(Host.waitFor(() -> !results.heard.isEmpty(), 10000));
        assertTrue(RemoteConfig.getInstance().isReady());
        // The stored JSON serialises back to exactly the body the server sent, key order included.
        assertEquals(config, RemoteConfig.getInstance().getConfigJson().toString());
        assertEquals(0.5, RemoteConfig.getInstance().getSamplingRate(), 0);
        // The config POST comes before the resource GET, so the queued load is released only after
        // the config has arrived.
        assertEquals("[POST /config {\"appKey\":\"app-key\"}, GET /res/a ]", server.received().toString());
        assertEquals("[ok A]", results.heard.toString());
        server.stop();
    }
}
