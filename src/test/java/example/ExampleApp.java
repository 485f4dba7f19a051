package example;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.core.Host;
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
        Host.waitFor(() -> !outcome.isEmpty(), 10000);
        System.out.println("init listener: " + outcome);
        System.out.println("SDK version: " + IronSourceAdQuality.getSDKVersion());
        issue3Start();
        for (StandInServer.Received request : server.received()) {
            System.out.println("server received: " + request);
        }
        server.stop();
    }

    // Issue 3: the config's log level and test mode are in effect (the logger's, and the scripts' test mode).
    // The start from the Application's context is ExampleAppFromApplication (its own JVM).
    private static void issue3Start() {
        com.ironsource.adqualitysdk.sdk.core.LogSettings settings =
                com.ironsource.adqualitysdk.sdk.core.LogSettings.getInstance();
        System.out.println("log level: " + settings.getLevel() + ", test mode: " + settings.isEnabled()
                + " (scripts see " + com.ironsource.adqualitysdk.sdk.core.BridgeFunctions.isTestMode() + ")");
    }
}
