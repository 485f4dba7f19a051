/*
 * Drives TrackerManager with configs built in place. store turns placement names and head/body
 * pairs into the JSON a network's Store holds, appends the HELPERS script functions to every
 * placement and registers a shared list as the global log. start builds and inits the manager.
 * Each test dispatches a placement function with a real view and lets Robolectric raise platform
 * events, then uses await to check the exact number of entries the handlers logged before checking
 * their contents.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Ad views, web views and video players tracked for a placement's script. Nothing in the SDK's code starts these
 * trackers: a network's script does, through reflection (the script API that would name them is hidden), with its
 * placement's context as their event handler. The tracker's events then reach the script as the code joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackersTest {
    /**
     * Package prefix that script code uses to name SDK classes in full; HELPERS below is laid out
     * as head, body pairs and is appended after each placement's own functions.
     */
    static final String CORE = "com.ironsource.adqualitysdk.sdk.core.";

    /** Script helpers: a class by name, a new instance (first declared constructor), the ad-view event handler of the
     * placement "ad"'s context (BridgeContext.getViewEvents), whether it runs on the main thread. */
    private static final String[] HELPERS = {
            "cls(n)", "return 'x'.getClass().getClass().forName(n)",
            "make(n,args)", "var k = cls('java.lang.Class').getMethod('getDeclaredConstructors', null).invoke(cls(n), null)[0]\n"
                    + "k.setAccessible(true)\nreturn k.newInstance(args.toArray())",
            "events()", "var ms = cls('java.lang.Class').getMethod('getMethods', null).invoke(cls('" + CORE + "BridgeContext'), null)\n"
                    + "var i = 0\nwhile (ms[i].getName() != 'getViewEvents') i++\nreturn ms[i].invoke(ad, null)",
            "onMain()", "return cls('android.os.Looper').myLooper() == cls('android.os.Looper').getMainLooper()"};

    /**
     * A placement function, from "name(params)" and its body. Its event setting, read under hidden (blank) keys, is
     * one value: a name (run on the worker; the handler is the function of that name) or true (run on the calling
     * thread; the handler is the function named "true").
     */
    private static void function(JSONObject rules, String head, Object setting, String body) throws Exception {
        // Splitting "track(activity)" on parentheses and commas gives track and activity, and the
        // closing parenthesis adds no empty element because String.split drops trailing empty
        // strings; the first part is the function's key, the rest its parameter names.
        String[] parts = head.split("[(,)]");
        rules.put(parts[0], new JSONObject().put("", setting).put("body", body)
                .put("params", new JSONArray(Arrays.asList(parts).subList(1, parts.length))));
    }

    static TrackerManager start(List<Object> log, Object... placements) throws Exception {
        return start(store(log, placements));
    }

    /**
     * A network's config: placements (a name, then its functions as "name(params)", body) that share the global
     * "log". Each function handles the event of its name; "(params)" handles the events whose names are hidden
     * (blank). They run on the worker, the hidden ones on the calling thread in a placement named "sync...".
     */
    static Store store(List<Object> log, Object... placements) throws Exception {
        JSONObject all = new JSONObject();
        // Placements come as alternating name and String[] arguments, so p steps by two and the
        // array must have an even length.
        for (int p = 0; p < placements.length; p += 2) {
            JSONObject rules = new JSONObject();
            String[] functions = (String[]) placements[p + 1];
            // One index walks the placement's functions and then HELPERS, subtracting
            // functions.length once past the end; both arrays must hold whole head/body pairs.
            for (int i = 0; i < functions.length + HELPERS.length; i += 2) {
                String head = i < functions.length ? functions[i] : HELPERS[i - functions.length];
                String body = i < functions.length ? functions[i + 1] : HELPERS[i + 1 - functions.length];
                String name = head.substring(0, head.indexOf('('));
                boolean sync = name.isEmpty() && ((String) placements[p]).startsWith("sync");
                // For a blank-named function in a sync placement, two entries are written: one
                // named true with no setting, carrying the body as the handler, and the function
                // itself with setting true.
                if (sync) {
                    function(rules, "true" + head, null, body);
                }
                function(rules, head, sync ? (Object) true : name, body);
            }
            all.put((String) placements[p], new JSONObject().put("", rules));
        }
        Store store = new Store("net", new JSONObject().put("placements", all));
        // Registering the list under log is what lets every placement's scripts append to the same
        // Java list the test reads.
        store.getRegistry().register("log", log);
        return store;
    }

    /** The tracker manager of a network whose config the store holds, started as the SDK starts it. */
    static TrackerManager start(Store store) {
        TrackerManager tracker = new TrackerManager(RuntimeEnvironment.getApplication(), store, new Router(null, "net"),
                new Sender(null), new SdkDescriptor().getAdapter());
        tracker.init();
        return tracker;
    }

    /** Lets the main looper (with its frames) and the worker run until the condition holds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Reaching the 5 s limit ends the loop without failing; callers check the state themselves
        // afterwards.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Advancing the paused main looper by 20 ms runs its due messages and frames, and the
            // short real sleep gives the worker thread time to run.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** Waits for the log to hold size entries, and a little more to see that no more come. */
    static void await(List<Object> log, int size) throws InterruptedException {
        // With size 0 the wait ends at once, so the check below only proves nothing arrived during
        // the extra settle time.
        waitUntil(() -> log.size() >= size);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        // The extra idle and sleep let a surplus late entry land before the exact size is
        // asserted, with the log's text as the failure message.
        Thread.sleep(50);
        assertEquals(log.toString(), size, log.size());
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same instant, at 5, 6 in the view's coordinates, form one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 6, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 6, 0));
    }

    @Test
    public void adViewShownChangedHiddenAndClicked() throws Exception {
        List<Object> log = new CopyOnWriteArrayList<>();
        TrackerManager tracker = start(log, "ad", new String[] {
                "track(activity)", "make('" + CORE + "LayoutTracker', [cls('android.widget.ImageView'),"
                        + " make('" + CORE + "LayoutTracker$LayoutOptions', [false, null, null, true]), events()]).track(activity)",
                "overlay(container)", "make('" + CORE + "AdOverlay', [container, events()])",
                "(data,view,extra,activity)", "log.add([view, data.length() > 0, activity])"});
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        tracker.dispatch("track", Arrays.asList((Object) activity));
        ImageView ad = new ImageView(activity);
        // Tracking starts before the ad view exists, and nothing may be logged until it is added.
        await(log, 0);
        // Each step waits for exactly one more entry: adding the view reports it shown, the new
        // minimum width after requestLayout reports it changed, and removal reports it hidden.
        container.addView(ad);
        await(log, 1);
        ad.setMinimumWidth(50);
        ad.requestLayout();
        await(log, 2);
        container.removeView(ad);
        await(log, 3);
        tracker.dispatch("overlay", Arrays.asList((Object) container));
        // The container is empty after the removal, so one child means the overlay has added
        // itself.
        waitUntil(() -> container.getChildCount() == 1);
        container.addView(new View(activity));
        // A view added after the overlay must be followed by the overlay moving back to the last,
        // topmost, position.
        waitUntil(() -> container.getChildCount() == 2
                && "TouchInterceptLayout".equals(container.getChildAt(1).getClass().getSimpleName()));
        tap(container);
        await(log, 4);
        // the ad view's shown, changed and hidden; a tap on the ad's container (under the overlay kept on top): clicked, at x, y
        assertEquals(Arrays.asList(Arrays.asList(ad, false, activity), Arrays.asList(ad, false, activity),
                Arrays.asList(ad, false, activity), Arrays.asList(container, true, activity)), log);
    }

    @Test
    public void frameListenersRunOncePerFrameAfterAPauseAndResume() throws Exception {
        // The helper is registered on the application before the Activity is built, so it is in
        // place for the lifecycle calls that follow.
        ActivityHelper.register(RuntimeEnvironment.getApplication());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // a frame each 15 ms of the clock (else Robolectric runs the frame loop's frames at once, without end)
        ShadowChoreographer.setPaused(true);
        FrameLoop.getInstance().init();
        int[] frames = {0};
        FrameLoop.getInstance().addListener(() -> frames[0]++);
        ShadowLooper.idleMainLooper(15, TimeUnit.MILLISECONDS);
        controller.pause().resume();
        ShadowLooper.idleMainLooper(15, TimeUnit.MILLISECONDS);
        // Counting starts after the pause and resume, so only frames from the resumed loop are
        // measured.
        int before = frames[0];
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(15, TimeUnit.MILLISECONDS);
        }
        // Ten 15 ms steps must give exactly ten frames: a listener registered a second time on
        // resume would count twenty, and a loop left stopped by the pause would count none.
        assertEquals(10, frames[0] - before);
    }

    @Test
    public void webViewMessageThroughThePromptReachesTheScript() throws Exception {
        List<Object> log = new CopyOnWriteArrayList<>();
        TrackerManager tracker = start(log, "ad", new String[] {
                "track(webView)",
                "var tracker = make('" + CORE + "WebViewSourceConverter', [])\n"
                        + "tracker.setDelegate(events())\ntracker.attachWebView(webView)",
                "(data,view,extra,activity)", "log.add([view, activity])"});
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        tracker.dispatch("track", Arrays.asList((Object) webView));
        // Both clients being set shows the script has attached its converter, which runs on the
        // worker.
        waitUntil(() -> shadowOf(webView).getWebViewClient() instanceof DelegatingWebViewClient
                && shadowOf(webView).getWebChromeClient() != null);
        webView.loadUrl("https://ads.example/creative.html");
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        // The page's message arrives as a JavaScript prompt to the chrome client the converter
        // installed, and the handler logs the web view and its activity once.
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, "https://ads.example/creative.html", "impression", "", null);
        await(log, 1);
        assertEquals(Arrays.asList(webView, activity), log.get(0));
    }

    @Test
    public void videoListenersWrappedByTheScriptReport() throws Exception {
        List<Object> log = new CopyOnWriteArrayList<>();
        // Template filled per event name: the script replaces the player's listener with that
        // event's wrapper, whose callback is a proxy of the wrapper's Callback interface made with
        // ad as its last argument.
        String wrap = "player.setOn%1$sListener(make('" + CORE + "%1$sListenerWrapper', [null,"
                + " cls('" + CORE + "ProxyFactory').newProxy(cls('" + CORE + "%1$sListenerWrapper$%1$sCallback'), null, ad)]))\n";
        TrackerManager tracker = start(log, "ad", new String[] {
                "track(video)",
                "var player = cls('" + CORE + "AndroidBridge').getVideoViewInfo([video])\n"
                        + String.format(wrap, "SeekComplete") + String.format(wrap, "Completion")
                        + String.format(wrap, "Prepared"),
                "dispatch(wrapper,player)", "log.add(wrapper); log.add(player)"});
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoView video = new VideoView(activity);
        MediaPlayer player = new MediaPlayer();
        // the platform's part: the VideoView plays through its MediaPlayer (Robolectric's VideoView makes none)
        ReflectionHelpers.setField(video, "mMediaPlayer", player);
        // A 100 ms clip with no preparation delay, registered before setDataSource names that
        // source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("ad.mp4"), new ShadowMediaPlayer.MediaInfo(100, 0));
        player.setDataSource("ad.mp4");
        tracker.dispatch("track", Arrays.asList((Object) video));
        // Prepared is the last listener the script sets, so seeing it means all three wrappers are
        // in place.
        waitUntil(() -> shadowOf(player).getOnPreparedListener() != null);
        player.prepareAsync();
        // Each event adds two entries, the wrapper then the player, so the counts go 2, 4, 6; the
        // final check compares wrappers by class, since the script makes them, and the player by
        // identity.
        await(log, 2);
        player.seekTo(50);
        await(log, 4);
        // Playback of the 100 ms clip ends as await steps the main looper's clock, which fires
        // completion.
        player.start();
        await(log, 6);
        // each wrapper reports its event with the player that the script found in the VideoView (ViewScanner)
        assertEquals(Arrays.asList(PreparedListenerWrapper.class, player, SeekCompleteListenerWrapper.class, player,
                CompletionListenerWrapper.class, player),
                log.stream().map(o -> o == player ? o : o.getClass()).collect(Collectors.toList()));
    }
}
