/*
 * Runs the example's start from the Application context under Robolectric and prints what the SDK
 * reports back. A local StandInServer answers /config with enabled set to true, and the SDK is
 * then initialized with event forwarding on and an empty user id. Results come back on two
 * channels: the ISAdQualityInitListener callbacks append to outcome, and broadcasts matching
 * JsonKeys.forwardedEvent, received through MessageDispatcher, append to events. The server
 * property and the receiver are set up before initialize, and waitFor holds the test until both
 * lists have an entry.
 */
package example;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.core.Host;
import com.ironsource.adqualitysdk.sdk.core.JsonKeys;
import com.ironsource.adqualitysdk.sdk.core.MessageDispatcher;
import com.ironsource.adqualitysdk.sdk.core.SdkConstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The example's second start, from the Application's context (its own JVM: the SDK starts once per process).
 * Run with ExampleApp by: mvn -B -q test -Dtest='ExampleApp*'
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleAppFromApplication {

    @Test
    public void run() throws Exception {
        StandInServer server = new StandInServer();
        server.answer("/config", 200, "{\"enabled\":true}");
        // Set before initialize, so the property already holds the local server's url when the SDK
        // starts.
        System.setProperty(SdkConstants.SERVER_PROPERTY, server.url());
        Application application = RuntimeEnvironment.getApplication();
        List<String> outcome = new ArrayList<>();
        List<String> events = new ArrayList<>();
        // Registered before initialize so that it is already listening while the SDK starts. Each
        // event adds the JsonKeys.decodedText46 extra, which is null if the intent lacks it.
        MessageDispatcher.getInstance(application).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add(intent.getStringExtra(JsonKeys.decodedText46));
            }
        }, new IntentFilter(JsonKeys.forwardedEvent));
        // no user id (an empty one counts as none): events carry the SDK's generated id
        ISAdQualityConfig config = new ISAdQualityConfig.Builder()
                .setUserId("")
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
        IronSourceAdQuality.initialize(application, "example-app-key", config);
        Host.connect();
        // Both conditions must hold, so an init success with no forwarded event keeps waiting, up
        // to the limit of 30000.
        Host.waitFor(() -> !outcome.isEmpty() && !events.isEmpty(), 30000);
        System.out.println("start from the Application context, init listener: " + outcome);
        // If the wait ended with no event, events.get(0) throws IndexOutOfBoundsException and the
        // test fails.
        System.out.println("init report (forwarded; the user id is the SDK's own, under a hidden key): " + events.get(0));
        server.stop();
    }
}
