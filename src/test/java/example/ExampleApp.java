/*
 * Runs the SDK end to end as an embedding app would, printing each stage's result rather than
 * asserting. It answers /config and /events from a StandInServer, initialises with a full config
 * and waits for the listener, then listens for forwarded events through MessageDispatcher while a
 * segment is set. It then sends two custom revenues, sets an ad listener, and finally advances the
 * device clock until the server has seen an event upload. Every wait is bounded, so a stage that
 * never happens lets the run go on and print whatever it gathered.
 */
package example;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.core.Host;
import com.ironsource.adqualitysdk.sdk.core.JsonKeys;
import com.ironsource.adqualitysdk.sdk.core.MessageDispatcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * An app that embeds the SDK, with Robolectric as its device and the stand-in server on 127.0.0.1.
 * Run it with: mvn -B -q test -Dtest='ExampleApp*'
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

    @Test
    public void run() throws Exception {
        StandInServer server = new StandInServer();
        server.answer("/config", 200, "{\"enabled\":true}");
        server.answer("/events", 200, "{}");
        // The property is set before initialize so the start uses this server.
        System.setProperty("adqualitysdk.server", server.url());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Copy-on-write lists, since the listener and the receiver may add from other threads
        // while this thread reads.
        List<String> outcome = new CopyOnWriteArrayList<>();
        // Test mode, an initialization source and event forwarding are all switched on, ahead of
        // the receiver registered below.
        ISAdQualityConfig config = new ISAdQualityConfig.Builder()
                .setUserId("user-1")
                .setLogLevel(ISAdQualityLogLevel.INFO)
                .setTestMode(true)
                .setInitializationSource("example")
                .setEventForwarding(true)
                .setAdQualityInitListener(new ISAdQualityInitListener() {
                    @Override
                    public void adQualitySdkInitSuccess() {
                        outcome.add("init success");
                    }

                    @Override
                    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        outcome.add("init failed: " + error + " " + message);
                    }
                })
                .build();
        IronSourceAdQuality.initialize(activity, "example-app-key", config);
        Host.connect();
        // Up to 10 s for either listener call; the outcome is printed even if still empty.
        Host.waitFor(() -> !outcome.isEmpty(), 10000);
        System.out.println("init listener: " + outcome);
        System.out.println("SDK version: " + IronSourceAdQuality.getSDKVersion());

        // the events the SDK forwards to the app; a segment with custom data
        List<String> forwarded = new CopyOnWriteArrayList<>();
        // The receiver is registered after initialisation and before the segment is set, so the
        // segment's event can reach it.
        MessageDispatcher.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                forwarded.add(intent.getStringExtra(JsonKeys.decodedText46));
            }
        }, new IntentFilter(JsonKeys.forwardedEvent));
        IronSourceAdQuality.setSegment(new ISAdQualitySegment.Builder().setName("player").setAge(30).setLevel(7)
                .setIsPaying(true).setCustomData("plan", "gold").build());
        // The custom data value gold marks the segment's event among the forwarded ones; every
        // gathered event is printed either way.
        Host.waitFor(() -> forwarded.stream().anyMatch(event -> event.contains("gold")), 10000);
        for (String event : forwarded) {
            System.out.println("forwarded to the app: " + event);
        }

        // A negative revenue and then a positive one, each labelled by the log check in
        // sendRevenue.
        sendRevenue(-0.5);
        // the mediation networks' names are hidden (blank) in this copy, so a valid revenue has no network either
        sendRevenue(0.25);

        IronSourceAdQuality.setAdListener(new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String adUnitId, ISAdQualityAdType adType) {
                System.out.println("ad displayed: " + adUnitId + " " + adType);
            }

            @Override
            public void adClosed(String adUnitId, ISAdQualityAdType adType) {
                System.out.println("ad closed: " + adUnitId + " " + adType);
            }
        });

        // the device's clock moves on: the SDK uploads its stored events every 30 s
        Host.waitFor(() -> {
            // Each poll moves the main looper 31 s ahead, past the 30 s upload period, so every
            // poll crosses at least one upload time.
            ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
            // The loop ends once the server holds any request on /events, or after 10 s.
            return !server.received("/events").isEmpty();
        }, 10000);
        for (StandInServer.Received request : server.received()) {
            System.out.println("server received: " + request);
        }
        server.stop();
    }

    /** Sends a custom mediation revenue; the SDK's errors in the device's log tell whether it was rejected. */
    private static void sendRevenue(double revenue) {
        // The log's size before the call marks where this revenue's entries begin.
        int logged = ShadowLog.getLogs().size();
        IronSourceAdQuality.sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.LEVEL_PLAY).setAdType(ISAdQualityAdType.INTERSTITIAL)
                .setRevenue(revenue).setPlacement("main").build());
        // Only entries appended during the send are checked, and any ERROR among them counts as a
        // rejection.
        boolean rejected = ShadowLog.getLogs().subList(logged, ShadowLog.getLogs().size()).stream()
                .anyMatch(log -> log.type == Log.ERROR);
        System.out.println("revenue " + revenue + " (LEVEL_PLAY): " + (rejected
                ? "rejected (the SDK logged an error)" : "handed on"));
    }
}
