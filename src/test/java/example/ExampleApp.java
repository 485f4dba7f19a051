package example;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.core.Host;
import com.ironsource.adqualitysdk.sdk.core.LogSettings;
import com.ironsource.adqualitysdk.sdk.core.Router;
import com.ironsource.adqualitysdk.sdk.core.SdkConstants;
import com.ironsource.adqualitysdk.sdk.core.SdkDescriptor;
import com.ironsource.adqualitysdk.sdk.core.Store;
import com.ironsource.adqualitysdk.sdk.core.TrackerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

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
        for (StandInServer.Received request : server.received()) {
            System.out.println("server received: " + request);
        }
        issue7Trackers();
        server.stop();
    }

    /**
     * Issue 7: a network's placement script hears a tracked ad activity's lifecycle, and the events of an ad view
     * (shown, clicked through the touch overlay, hidden) from the trackers it starts. The network's tracker is
     * built here as the SDK builds it for a network it starts (the default network's start is blocked in this
     * copy: its version and the value it is compared with are hidden, blank). Hidden keys are blank: a setting ""
     * names the handler of the events whose names are hidden, and the tracked class can't be given with them.
     */
    private void issue7Trackers() throws Exception {
        String core = "com.ironsource.adqualitysdk.sdk.core.";
        String[][] functions = {
                {"", "\"\"", "a,b", "log.add([a, b])"},
                {"track", "'track'", "activity,container", "var ms = cls('java.lang.Class').getMethod('getMethods', null).invoke(cls('" + core + "BridgeContext'), null)\n"
                        + "var i = 0\nwhile (ms[i].getName() != 'getViewEvents') i++\nvar events = ms[i].invoke(ad, null)\n"
                        + "make('" + core + "LayoutTracker', [cls('android.widget.ImageView'), make('" + core
                        + "LayoutTracker$LayoutOptions', [false, null, null, true]), events]).track(activity)\n"
                        + "make('" + core + "AdOverlay', [container, events])"},
                {"cls", null, "n", "return 'x'.getClass().getClass().forName(n)"},
                {"make", null, "n,args", "var k = cls('java.lang.Class').getMethod('getDeclaredConstructors', null)"
                        + ".invoke(cls(n), null)[0]\nk.setAccessible(true)\nreturn k.newInstance(args.toArray())"}};
        JSONObject rules = new JSONObject();
        for (String[] f : functions) {
            rules.put(f[0], new JSONObject("{\"\": " + f[1] + "}").put("params", new JSONArray(f[2].split(",")))
                    .put("body", f[3]));
        }
        Store store = new Store("net", new JSONObject().put("placements", new JSONObject().put("ad",
                new JSONObject().put("", rules))));
        List<Object> log = new CopyOnWriteArrayList<>();
        store.getRegistry().register("log", log);
        ReflectionHelpers.setField(store.getPlacements().get("ad"), "tags", Collections.singletonList(Activity.class.getName()));
        TrackerManager tracker = new TrackerManager(RuntimeEnvironment.getApplication(), store,
                new Router(LogSettings.getInstance().getInitializer(), "net"), null, new SdkDescriptor().getConfig());
        tracker.init();

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create().start().resume().visible();
        FrameLayout container = new FrameLayout(controller.get());
        controller.get().setContentView(container);
        tracker.dispatch("track", Arrays.asList(controller.get(), container));
        Host.waitFor(() -> container.getChildCount() == 1, 5000);
        ImageView ad = new ImageView(controller.get());
        container.addView(ad);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Host.waitFor(() -> log.size() == 4, 5000);
        long now = SystemClock.uptimeMillis();
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
        Host.waitFor(() -> log.size() == 5, 5000);
        container.removeView(ad);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Host.waitFor(() -> log.size() == 6, 5000);
        controller.pause().stop().destroy();
        Host.waitFor(() -> log.size() == 9, 5000);
        String[] steps = {"created", "started", "resumed", "ad view shown", "ad view clicked", "ad view hidden", "paused",
                "stopped", "destroyed"};
        for (int i = 0; i < log.size(); i++) {
            System.out.println("placement script heard (" + (i < steps.length ? steps[i] : "?") + "): " + log.get(i));
        }
    }
}
