/*
 * Runs one SDK session against a local HTTP server, with the network switched by Host. The first
 * config fetch fails against a stopped server. A restarted server on the same port then answers
 * once the network goes down and comes back up. A resource load waits while offline, and a timed
 * events upload gets a 403 that leads to further config fetches. Each step waits through
 * Host.waitFor, which also idles the main looper, so every count asserted is a count of requests
 * the server has recorded by then.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** A server that is down leaves the config request waiting for the network; the SDK syncs again when told to. */
@RunWith(RobolectricTestRunner.class)
public class ConfigResyncTest {

    @Test
    public void waitsForTheNetworkAndSyncsAgainWhenTold() throws Exception {
        StandInServer down = new StandInServer();
        down.stop();
        ConfigTest.initialise(down);
        Host.connect();
        // The failure is seen only in Robolectric's captured log under the LogSettings tag, so
        // this polls the log instead of a callback.
        assertTrue(Host.waitFor(() -> ShadowLog.getLogsForTag("LogSettings").stream()
                .anyMatch(log -> log.msg.startsWith("config failed")), 10000));
        assertFalse(RemoteConfig.getInstance().isReady());

        // The server is back; so is the network
        StandInServer server = new StandInServer(URI.create(down.url()).getPort());
        server.answer("/config", 200, "{\"enabled\":true}");
        server.answer("/events", 403, "");
        // Going down and then up makes Host forget which receivers it told and run their connected
        // path again, and that is what sends the config request again.
        Host.disconnect();
        Host.connect();
        // A config that doesn't list this app is asked for again
        assertTrue(Host.waitFor(() -> server.received("/config").size() == 2, 10000));
        assertTrue(RemoteConfig.getInstance().isReady());

        // Offline, a resource request waits for the network
        server.answer("/res/a", 200, "A");
        Host.disconnect();
        ConfigTest.Results results = new ConfigTest.Results();
        LogSettings.getSessionManager(LogSettings.getInstance()).load("res", "a", results);
        // The condition is never true, so this only idles the looper for about 300 ms, time enough
        // for a queued request to go out if it were not held.
        Host.waitFor(() -> false, 300);
        assertTrue(server.received("/res/a").isEmpty());
        Host.connect();
        assertTrue(Host.waitFor(() -> !results.heard.isEmpty(), 10000));
        assertEquals("[ok A]", results.heard.toString());

        // The events upload (timed) gets a 403: the config is asked for again; this new one doesn't list the app
        // either, so it is asked for once more, and no more as it stays the same
        server.answer("/config", 200, "{\"enabled\":true,\"delay\":1}");
        assertTrue(Host.waitFor(() -> {
            if (server.received("/events").isEmpty()) {
                // Each pass moves the looper clock on by 31 seconds, but only until the first
                // upload arrives, so the timer is not pushed on after that.
                ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS); // the upload timer
            }
            return !server.received("/events").isEmpty();
        }, 10000));
        // Four in all: the two earlier requests, the one after the 403, and one more because that
        // config does not list the app either.
        assertTrue(Host.waitFor(() -> server.received("/config").size() == 4, 10000));
        Host.waitFor(() -> false, 300);
        // After another idle the count is still 4, so the fetching stops once the answer stops
        // changing.
        assertEquals(4, server.received("/config").size());
        // A delay of 1 shows that the last config body fetched is the one in use.
        assertEquals(1, RemoteConfig.getInstance().getDelay());
        server.stop();
    }
}
