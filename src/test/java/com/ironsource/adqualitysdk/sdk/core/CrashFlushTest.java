/*
 * Checks that an uncaught exception on any thread reaches the handler that was installed before
 * the SDK. It also checks that the crash makes the stored events go up at once and builds an error
 * report. That report is kept and uploaded by the next EventManager that starts. The SDK is set up
 * through EventsTest's helpers, and the test waits for the first-run report and a segment to be
 * forwarded before it crashes a thread.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

// Its own JVM: the crash shuts the SDK's event uploads down.
@RunWith(RobolectricTestRunner.class)
public class CrashFlushTest {

    @Test
    public void anUncaughtExceptionFlushesTheEventsAndReachesThePreviousHandler() throws Exception {
        List<Throwable> previous = new ArrayList<>();
        // This is installed before init, so the SDK's own handler finds it as the previous
        // handler; the list records the throwable that is handed on.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> previous.add(e));
        StandInServer server = EventsTest.server();
        List<JSONObject> forwarded = new ArrayList<>();
        EventsTest.init(server, forwarded);
        EventsTest.await(forwarded, "firstRun");
        IronSourceAdQuality.setSegment(new ISAdQualitySegment.Builder().setCustomData("plan", "gold").build());
        EventsTest.await(forwarded, "plan");
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        // join makes sure the handlers have finished on the crashing thread before previous is
        // read.
        crashing.join();
        assertEquals("boom", previous.get(0).getMessage());
        // the stored report and segment go up at once, with no wait for the upload interval (the report may have
        // gone alone already, if stored before the uploads started)
        assertTrue(Host.waitFor(() -> EventsTest.total(server) >= 2, 10000));
        // the error report (ErrorLog's event) is built and kept: the next start uploads it
        assertTrue(EventsTest.await(forwarded, "stack").getString("stack").contains("boom"));
        // The uploads so far are counted, so the next upload has index posts, and batch(server,
        // posts) looks only at what the new manager sends.
        int posts = server.received("/events").size();
        EventManager next = EventsTest.manager();
        // A fresh manager reads one stored event, the error report, left in the shared store.
        assertTrue(EventsTest.stored(next, 1));
        next.start();
        assertTrue(Host.waitFor(() -> EventsTest.batch(server, posts) == 1, 10000));
    }
}
