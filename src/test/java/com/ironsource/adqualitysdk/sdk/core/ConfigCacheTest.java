/*
 * Robolectric test of kept data. A config left in shared preferences is used before any request is
 * made, then replaced once the server answers. A loaded resource is returned from storage on the
 * next load while a fresh copy is fetched. With a cache lifetime set, a kept resource is not
 * fetched again, while a missing one fails.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** What is kept (the config, a loaded resource) is used at once and refreshed from the server. */
@RunWith(RobolectricTestRunner.class)
public class ConfigCacheTest {

    @Test
    public void keptValuesAreUsedAtOnceAndRefreshed() throws Exception {
        StandInServer server = new StandInServer();
        // What a previous run left: its config
        RuntimeEnvironment.getApplication().getSharedPreferences(new SdkConstants().getStorageKey(), Context.MODE_PRIVATE)
                .edit().putString("config", "{\"delay\":5}").commit();
        Activity activity = ConfigTest.initialise(server);
        assertTrue(Host.waitFor(() -> RemoteConfig.getInstance().isReady(), 10000));
        assertEquals(5, RemoteConfig.getInstance().getDelay());
        // No request has been made yet, so the delay of 5 came from storage alone.
        assertTrue(server.received().isEmpty());

        server.answer("/config", 200, ConfigTest.configListing(activity, ""));
        server.answer("/res/a", 200, "A1");
        // The answers are registered before connecting, so the first requests find them.
        Host.connect();
        // The served config carries no delay, so the value drops to 0 once it is applied.
        assertTrue(Host.waitFor(() -> RemoteConfig.getInstance().getDelay() == 0, 10000));

        DeferredRunner runner = LogSettings.getSessionManager(LogSettings.getInstance());
        ConfigTest.Results results = new ConfigTest.Results();
        // The first load has nothing kept, so it returns null and reports through results.
        assertNull(runner.load("res", "a", results));
        assertTrue(Host.waitFor(() -> results.heard.size() == 1, 10000));
        // A new body, so the refreshed fetch can be told apart from the first.
        server.answer("/res/a", 200, "A2");
        // Kept at once: in this copy the time it was loaded, as putWithTimestamp's suffix (hidden) is blank
        String kept = runner.load("res", "a", results);
        assertTrue(Long.parseLong(kept) > 0);
        assertTrue(Host.waitFor(() -> results.heard.size() == 2, 10000));
        // Results arrive in fetch order: the first body, then the refreshed one.
        assertEquals("[ok A1, ok A2]", results.heard.toString());

        // Within the config's cache lifetime a kept resource is not fetched again; a missing one fails
        server.answer("/config", 200, ConfigTest.configListing(activity, ",\"cacheTtl\":60000"));
        RemoteConfig.getInstance().sync();
        assertTrue(Host.waitFor(() -> RemoteConfig.getInstance().getCacheLifetime() == 60000, 10000));
        runner.load("res", "a", results);
        runner.load("res", "b", results);
        // Only one new result arrives, the failure for b, while a is answered from storage without
        // a report.
        assertTrue(Host.waitFor(() -> results.heard.size() == 3, 10000));
        assertTrue(results.heard.get(2).startsWith("failed 404"));
        // Still two fetches of a, because the third load used the kept copy.
        assertEquals(2, server.received("/res/a").size());
        server.stop();
    }
}
