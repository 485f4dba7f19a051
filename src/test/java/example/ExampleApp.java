package example;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.core.DataLoader;
import com.ironsource.adqualitysdk.sdk.core.DeferredRunner;
import com.ironsource.adqualitysdk.sdk.core.ExecutorHolder;
import com.ironsource.adqualitysdk.sdk.core.Host;
import com.ironsource.adqualitysdk.sdk.core.ResultListener;
import com.ironsource.adqualitysdk.sdk.core.SdkConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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
        issue4Config(server, activity);
        for (StandInServer.Received request : server.received()) {
            System.out.println("server received: " + request);
        }
        server.stop();
    }

    // Issue 4: the config from the stand-in; a resource kept and refreshed; syncing again (server down, 403)
    private static void issue4Config(StandInServer server, Activity activity) throws Exception {
        ExecutorHolder config = ExecutorHolder.getInstance();
        System.out.println("config ready: " + config.isReady() + ", config: " + config.getConfigJson());
        List<String> heard = new ArrayList<>();
        ResultListener listener = new ResultListener() {
            @Override
            public void onSuccess(String value) {
                heard.add("loaded " + value);
            }

            @Override
            public void onFailure(String message) {
                heard.add("failed " + message);
            }
        };
        DeferredRunner runner = new DeferredRunner(activity, new DataLoader(activity), new SdkConstants().getSessionKey());
        server.answer("/res/a", 200, "first");
        System.out.println("load res/a returns " + runner.load("res", "a", listener));
        Host.waitFor(() -> heard.size() == 1, 10000);
        server.answer("/res/a", 200, "second");
        System.out.println("load res/a again returns at once " + runner.load("res", "a", listener)
                + " (the kept time: the hidden timestamp suffix is blank)");
        Host.waitFor(() -> heard.size() == 2, 10000);
        System.out.println("resource listener: " + heard);

        StandInServer down = new StandInServer();
        down.stop();
        System.setProperty(SdkConstants.SERVER_PROPERTY, down.url());
        int asked = server.received("/config").size();
        config.sync();
        Host.waitFor(() -> false, 1000);
        System.setProperty(SdkConstants.SERVER_PROPERTY, server.url());
        Host.disconnect();
        Host.connect();
        Host.waitFor(() -> server.received("/config").size() > asked, 10000);
        System.out.println("server down, then the network back: POST /config " + asked + " -> "
                + server.received("/config").size() + " times");

        server.answer("/events", 403, "");
        int before = server.received("/config").size();
        int uploads = server.received("/events").size();
        Host.waitFor(() -> {
            if (server.received("/events").size() == uploads) {
                ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS); // the upload timer
            }
            return server.received("/events").size() > uploads;
        }, 10000);
        Host.waitFor(() -> server.received("/config").size() > before, 10000);
        System.out.println("events answered 403: POST /events " + server.received("/events").size()
                + " times, POST /config " + before + " -> " + server.received("/config").size() + " times");
        server.answer("/events", 200, "");
    }
}
