/*
 * Tests how events are stored, forwarded to the app and uploaded. It covers the first-run report
 * and segment sent through the facade, uploads retried after a server that is down or answers 403,
 * and a batch sent as soon as ten events are stored. The static helpers (server, init, manager,
 * await, stored, uploaded, total, batch) are also used by CrashFlushTest. They poll through
 * Host.waitFor and read counts from the event store's callback and from the server's recorded
 * /events bodies.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    // One initialise per JVM: the first-run report, a segment and their forwarding to the app are one scenario.
    @Test
    public void firstRunReportAndSegmentAreForwardedToTheAppAndUploaded() throws Exception {
        StandInServer server = server();
        List<JSONObject> forwarded = new ArrayList<>();
        init(server, forwarded);
        assertTrue(await(forwarded, "firstRun").getBoolean("firstRun"));
        // the first start leaves its marker (its value is hidden, blank: so every start reads as the first)
        assertTrue(Host.waitFor(() -> LogSettings.getSecureStorage(LogSettings.getInstance()).getString("") != null, 5000));
        IronSourceAdQuality.setSegment(new ISAdQualitySegment.Builder().setName("bob").setAge(30).setLevel(4)
                .setIsPaying(true).setCustomData("plan", "gold").build());
        assertEquals("gold", await(forwarded, "plan").getString("plan"));
        // both are uploaded (the report may go alone at once, if stored before the uploads start)
        assertTrue(Host.waitFor(() -> {
            // Each pass moves the clock on by 31 seconds, so the upload timer fires before the
            // server's uploads are counted.
            ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
            return total(server) >= 2;
        }, 10000));
        // Once uploaded, the events are deleted from the store.
        assertTrue(stored(LogSettings.getEventManager(LogSettings.getInstance()), 0));
    }

    @Test
    public void aSegmentLeavesOutTheFieldsItRejects() throws Exception {
        Method build = SegmentEventSender.class.getDeclaredMethod("buildSegmentJson", ISAdQualitySegment.class);
        // buildSegmentJson is not public, so it is reached through reflection; invoke gets null as
        // its target because the method is static.
        build.setAccessible(true);
        ISAdQualitySegment.Builder segment = new ISAdQualitySegment.Builder().setCustomData("plan", "gold");
        // The same builder is reused: with custom data and a blank gender the JSON has 1 entry,
        // and gender "f" makes it 2, so a blank gender is left out.
        assertEquals(1, ((JSONObject) build.invoke(null, segment.setGender("").build())).length());
        assertEquals(2, ((JSONObject) build.invoke(null, segment.setGender("f").build())).length());
    }

    @Test
    public void eventsStoredWhileTheServerIsDownAreUploadedWhenItAnswersThenDeleted() throws Exception {
        StandInServer down = new StandInServer();
        down.stop();
        System.setProperty(SdkConstants.SERVER_PROPERTY, down.url());
        EventManager events = manager();
        List<JSONObject> built = new ArrayList<>();
        events.addListener(built::add);
        events.trackEvent("a", new JSONObject());
        events.trackEvent("b", new JSONObject());
        assertTrue(stored(events, 2));
        events.start();
        Host.connect();
        // the batch is built and sent to the server that is down
        assertTrue(Host.waitFor(() -> built.size() == 3, 10000));
        StandInServer server = server();
        System.setProperty(SdkConstants.SERVER_PROPERTY, server.url());
        // The later upload holds both stored events in one batch of 2.
        assertEquals(2, uploaded(server, 1));
        // Events are deleted from the store only after the successful upload.
        assertTrue(stored(events, 0));
    }

    @Test
    public void aForbiddenAnswerRunsTheDoneCallbacksAndKeepsTheEventsForTheRetry() throws Exception {
        StandInServer server = server();
        server.answer("/events", 403, "");
        System.setProperty(SdkConstants.SERVER_PROPERTY, server.url());
        EventManager events = manager();
        List<String> done = new ArrayList<>();
        events.addDoneCallback(() -> done.add("sync"));
        events.trackEvent("a", new JSONObject());
        assertTrue(stored(events, 1));
        events.start();
        Host.connect();
        // The 403 upload holds the one stored event.
        assertEquals(1, uploaded(server, 1));
        assertTrue(Host.waitFor(() -> !done.isEmpty(), 5000));
        // After the 403 the event is still stored, ready to be sent again.
        assertTrue(stored(events, 1));
        server.answer("/events", 200, "{}");
        // The second upload, answered 200, sends the same single event again.
        assertEquals(1, uploaded(server, 2));
        assertTrue(stored(events, 0));
    }

    @Test
    public void tenStoredEventsGoUpAtOnceInABatchOfTen() throws Exception {
        StandInServer server = server();
        System.setProperty(SdkConstants.SERVER_PROPERTY, server.url());
        EventManager events = manager();
        events.start();
        Host.connect();
        assertTrue(stored(events, 0));
        // Eleven events are tracked: the tenth triggers the batch and the eleventh is left stored.
        for (int i = 0; i < 11; i++) {
            events.trackEvent("e", new JSONObject());
        }
        // no wait for the interval: the tenth stored event sends the batch
        assertTrue(Host.waitFor(() -> !server.received("/events").isEmpty(), 10000));
        assertEquals(10, batch(server, 0));
        assertTrue(stored(events, 1));
    }

    static StandInServer server() throws Exception {
        StandInServer server = new StandInServer();
        // Both endpoints answer 200 with an empty object unless a test changes them.
        server.answer("/config", 200, "{}");
        server.answer("/events", 200, "{}");
        return server;
    }

    // Initialises the SDK through the facade with event forwarding on; forwarded collects what the app's receiver hears.
    static void init(StandInServer server, List<JSONObject> forwarded) {
        System.setProperty(SdkConstants.SERVER_PROPERTY, server.url());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The receiver is registered before initialize, so it is in place before anything can be
        // forwarded.
        MessageDispatcher.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // A payload that is not valid JSON fails the test through the AssertionError.
                    forwarded.add(new JSONObject(intent.getStringExtra(JsonKeys.decodedText46)));
                } catch (JSONException e) {
                    throw new AssertionError(e);
                }
            }
        }, new IntentFilter(JsonKeys.forwardedEvent));
        IronSourceAdQuality.initialize(activity, "app-key", new ISAdQualityConfig.Builder().setEventForwarding(true).build());
        Host.connect();
    }

    static EventManager manager() {
        return new EventManager(RuntimeEnvironment.getApplication(), new StringHolder(), new SdkConstants(), false, "app");
    }

    // The first event heard that holds key.
    static JSONObject await(List<JSONObject> events, String key) throws InterruptedException {
        assertTrue(Host.waitFor(() -> events.stream().anyMatch(event -> event.has(key)), 10000));
        // The assert above ensures there is a match, so get() has a value.
        return events.stream().filter(event -> event.has(key)).findFirst().get();
    }

    // Whether the event store comes to hold count events.
    static boolean stored(EventManager events, int count) throws InterruptedException {
        // A one-element array lets the callback write a value the lambda can read; -1 cannot equal
        // any count, so nothing matches before the first callback arrives.
        int[] now = {-1};
        return Host.waitFor(() -> {
            // fetchCount answers through a callback that may come later, so each poll compares the
            // last count delivered.
            EventManager.getStore(events).fetchCount(n -> now[0] = n);
            return now[0] == count;
        }, 10000);
    }

    // Lets the upload interval pass until the server has had posts uploads; the number of events in the last one.
    static int uploaded(StandInServer server, int posts) throws InterruptedException {
        assertTrue(Host.waitFor(() -> {
            ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
            return server.received("/events").size() >= posts;
        }, 10000));
        // posts - 1 is the zero-based index of the latest upload; for posts 2 that is index 1.
        return batch(server, posts - 1);
    }

    static int total(StandInServer server) {
        int events = 0;
        for (int i = 0; i < server.received("/events").size(); i++) {
            // Adds up the events of every recorded upload, so a report that went up alone still
            // counts.
            events += batch(server, i);
        }
        return events;
    }

    // The number of events in the server's index-th upload. The batch's key is hidden (blank); so are the two keys
    // of a stored event, which so keeps only its id.
    static int batch(StandInServer server, int index) {
        // An index past the recorded uploads gives 0 instead of throwing, so callers can poll
        // before the upload arrives.
        if (server.received("/events").size() <= index) {
            return 0;
        }
        try {
            return new JSONObject(server.received("/events").get(index).body).getJSONArray("").length();
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }
}
