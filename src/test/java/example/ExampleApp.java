package example;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.core.AdapterBase;
import com.ironsource.adqualitysdk.sdk.core.ChartboostInfo;
import com.ironsource.adqualitysdk.sdk.core.CheckRegistry;
import com.ironsource.adqualitysdk.sdk.core.FairBidInfo;
import com.ironsource.adqualitysdk.sdk.core.Host;
import com.ironsource.adqualitysdk.sdk.core.HyprMxInfo;
import com.ironsource.adqualitysdk.sdk.core.LogSettings;
import com.ironsource.adqualitysdk.sdk.core.MaioInfo;
import com.ironsource.adqualitysdk.sdk.core.NetworkInfo2;
import com.ironsource.adqualitysdk.sdk.core.JsonKeys;
import com.ironsource.adqualitysdk.sdk.core.MessageDispatcher;
import com.ironsource.adqualitysdk.sdk.core.DataLoader;
import com.ironsource.adqualitysdk.sdk.core.DeferredRunner;
import com.ironsource.adqualitysdk.sdk.core.ExecutorHolder;
import com.ironsource.adqualitysdk.sdk.core.ResultListener;
import com.ironsource.adqualitysdk.sdk.core.SdkConstants;
import com.ironsource.adqualitysdk.sdk.core.SdkDescriptor;
import com.ironsource.adqualitysdk.sdk.core.BridgeFunctions;
import com.ironsource.adqualitysdk.sdk.core.DecodingResolver;
import com.ironsource.adqualitysdk.sdk.core.Router;
import com.ironsource.adqualitysdk.sdk.core.ScriptCallHandler;
import com.ironsource.adqualitysdk.sdk.core.Sender;
import com.ironsource.adqualitysdk.sdk.core.Store;
import com.ironsource.adqualitysdk.sdk.core.TrackerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
        issue8Networks();
        issue3Start();
        issue4Config(server, activity);
        for (StandInServer.Received request : server.received()) {
            System.out.println("server received: " + request);
        }
        issue6Scripts(activity);
        issue7Trackers();
        issue5Events(activity, server);
        server.stop();
    }

    /** The ad networks found (stand-in SDKs on the class path) and what became of a custom revenue. */
    private static void issue8Networks() {
        for (NetworkInfo2 network : new NetworkInfo2[] {new FairBidInfo(), new ChartboostInfo(), new HyprMxInfo(),
                new MaioInfo(), new SdkDescriptor()}) {
            AdapterBase bridge = network.getConfig();
            System.out.println("network " + network.getClass().getSimpleName() + ": found "
                    + CheckRegistry.isLoadable(network) + ", bridge " + bridge.getClass().getSimpleName()
                    + ", SDK version " + bridge.getAdapterVersion());
        }
        System.out.println("networks checked at init (id -> state): "
                + LogSettings.getInstance().getInitializer().getNetworksStatus());
        int logged = ShadowLog.getLogs().size();
        IronSourceAdQuality.sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.LEVEL_PLAY).setAdType(ISAdQualityAdType.INTERSTITIAL)
                .setRevenue(0.25).setPlacement("main").build());
        System.out.println("revenue 0.25 (LEVEL_PLAY): " + (ShadowLog.getLogs().size() > logged
                ? "rejected: the networks' names are hidden (blank), so it has no network" : "handed on"));
    }

    // Issue 3: the config's log level and test mode are in effect (the logger's, and the scripts' test mode).
    // The start from the Application's context is ExampleAppFromApplication (its own JVM).
    private static void issue3Start() {
        com.ironsource.adqualitysdk.sdk.core.LogSettings settings =
                com.ironsource.adqualitysdk.sdk.core.LogSettings.getInstance();
        System.out.println("log level: " + settings.getLevel() + ", test mode: " + settings.isEnabled()
                + " (scripts see " + com.ironsource.adqualitysdk.sdk.core.BridgeFunctions.isTestMode() + ")");
    }

    /**
     * Scripts: a network's config section (as AdNetworkInitializer hands one to its tracker) whose placement "p" holds
     * script functions; each of "onEvent" and "broken" handles the event of its name. The blank key is the one the code
     * reads a placement's rules and an event's handler under (their names are hidden). The script calls BridgeFunctions
     * and ScriptCallHandler objects handed to it with the event, as scripts reach no global by name in this copy.
     */
    private static void issue6Scripts(Activity activity) throws Exception {
        JSONObject onEvent = new JSONObject().put("", "onEvent").put("params", new JSONArray("[\"n\",\"lib\",\"tasks\",\"out\"]"))
                .put("body", "tasks.runWithDelay(tick, 10, [out])\nvar sum = 0\nfor (var i = 0; i < n; i++) { if (i == 2) continue; if (i > 4) break; sum = sum + i }\n"
                        + "var error = null\ntry { out.get(99) } catch (e) { error = e.getMessage() }\n"
                        + "out.add('sum ' + sum); out.add('twice ' + twice(sum)); out.add('caught ' + error)\n"
                        + "out.add('sdk ' + lib.getSdkVersion()); out.add('test mode ' + lib.isTestMode())");
        JSONObject functions = new JSONObject().put("onEvent", onEvent)
                .put("twice", new JSONObject().put("params", new JSONArray("[\"x\"]")).put("body", "return x * 2"))
                .put("tick", new JSONObject().put("params", new JSONArray("[\"task\",\"out\"]")).put("body", "out.add('tick')"))
                .put("broken", new JSONObject().put("", "broken").put("body", "if (x > ) {}"));
        Store store = new Store("example", new JSONObject().put("placements", new JSONObject().put("p", new JSONObject().put("", functions))));
        TrackerManager tracker = new TrackerManager(activity, store, new Router(LogSettings.getInstance().getInitializer(), "example"),
                new Sender(null), new DecodingResolver("example"));
        tracker.init();
        List<Object> out = Collections.synchronizedList(new ArrayList<>());
        tracker.dispatch("broken", new ArrayList<>());
        tracker.dispatch("onEvent", Arrays.asList(10, new BridgeFunctions(), new ScriptCallHandler(), out));
        Host.waitFor(() -> out.size() >= 5, 5000);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        System.out.println("script output: " + out);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith("unexpected")) {
                System.out.println("script error logged: " + item.msg);
            }
        }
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
