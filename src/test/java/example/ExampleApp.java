package example;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.core.Host;
import com.ironsource.adqualitysdk.sdk.core.JsonKeys;
import com.ironsource.adqualitysdk.sdk.core.MessageDispatcher;
import com.ironsource.adqualitysdk.sdk.core.SdkConstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * An app that embeds the SDK, with Robolectric as its host and the stand-in server on 127.0.0.1.
 * Run it with: mvn -B -q test -Dtest=ExampleApp
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

    @Test
    public void run() throws Exception {
        StandInServer server = new StandInServer();
        server.answer("/config", 200, "{\"enabled\":true}");
        System.setProperty(SdkConstants.SERVER_PROPERTY, server.url());
        System.out.println("stand-in server at " + server.url());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> outcome = new ArrayList<>();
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
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> System.out.println("the app's crash handler: " + e));
        IronSourceAdQuality.initialize(activity, "example-app-key", config);
        Host.connect();
        Host.waitFor(() -> !outcome.isEmpty(), 10000);
        System.out.println("init listener: " + outcome);
        System.out.println("SDK version: " + IronSourceAdQuality.getSDKVersion());
        for (StandInServer.Received request : server.received()) {
            System.out.println("server received: " + request);
        }
        issue5Events(activity, server);
        server.stop();
    }

    // Issue 5 (runs last: the crash shuts the event uploads down). The app's receiver hears each event the SDK builds
    // (forwarding on); a segment is sent; an uncaught exception uploads what is stored at once, with the first-run
    // report, and builds an error report. The stand-in gets each stored event as null: an event's two storage keys
    // are hidden (blank), so only its id is kept.
    private static void issue5Events(Activity activity, StandInServer server) throws Exception {
        List<String> forwarded = new ArrayList<>();
        MessageDispatcher.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                forwarded.add(intent.getStringExtra(JsonKeys.decodedText46));
            }
        }, new IntentFilter(JsonKeys.forwardedEvent));
        IronSourceAdQuality.setSegment(new ISAdQualitySegment.Builder().setName("player").setAge(30).setLevel(7)
                .setIsPaying(true).setCustomData("plan", "gold").build());
        Host.waitFor(() -> !forwarded.isEmpty(), 10000);
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("example crash");
        });
        crashing.start();
        crashing.join();
        Host.waitFor(() -> forwarded.size() >= 3 && !server.received("/events").isEmpty(), 10000);
        for (String event : forwarded) {
            System.out.println("forwarded to the app: " + event);
        }
        for (StandInServer.Received request : server.received("/events")) {
            System.out.println("server received events: " + request.body);
        }
    }
}
