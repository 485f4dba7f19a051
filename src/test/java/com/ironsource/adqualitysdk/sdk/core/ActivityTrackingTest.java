/*
 * Robolectric test that registers the SDK's activity helper and starts a tracker whose two
 * placements log every activity event. It drives a subclass of the tracked activity class through
 * its lifecycle. After each step it waits for the expected number of entries, checks that each
 * entry names the activity, and counts how many entries ran on the main thread. It then checks
 * that an untracked Activity logs nothing, and that nothing is logged once the tracker is shut
 * down.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.PowerManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** A tracked ad activity's lifecycle, heard by the SDK's ActivityTracker, reaches the placements' scripts. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackingTest {
    public static class AdActivity extends Activity {
    }

    /**
     * A subclass, so the test shows that tracking by the parent's class name also matches
     * subclasses.
     */
    public static class VideoAdActivity extends AdActivity {
    }

    @Test
    public void trackedActivityLifecycleReachesTheScripts() throws Exception {
        ActivityHelper.register(RuntimeEnvironment.getApplication());
        List<Object> log = new CopyOnWriteArrayList<>();
        // Each script entry records whether it ran on the main thread, then the activity, then the
        // bundle.
        String handler = "log.add([onMain(), activity, bundle])";
        Store store = TrackersTest.store(log, "syncAd", new String[] {"(activity,bundle)", handler},
                "ad", new String[] {"(activity,bundle)", handler});
        // The tracked classes and the ad items are read under one hidden (blank) key: a config can't give both, so the
        // placements' tracked class is set here.
        for (PlacementConfig placement : store.getPlacements().values()) {
            ReflectionHelpers.setField(placement, "tags", Collections.singletonList(AdActivity.class.getName()));
        }
        TrackerManager tracker = TrackersTest.start(store);
        ActivityController<VideoAdActivity> controller = Robolectric.buildActivity(VideoAdActivity.class);
        // each event runs the "syncAd" placement's handler on the calling (main) thread, and the "ad" one's on the
        // worker; start and stop also bring the app to the foreground and the background, and so do the screen going
        // off while the activity is paused (the foreground monitor's check) and the resume after it
        String[] steps = {"create", "start", "resume", "pause", "screenOff", "resume", "pause", "stop", "destroy"};
        // events[i] is the count of main-thread entries expected for steps[i], and the worker adds
        // as many again; start, for example, expects 4 entries, 2 of them on main.
        int[] events = {1, 2, 1, 1, 1, 2, 1, 2, 1};
        PowerManager power = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
        for (int i = 0; i < steps.length; i++) {
            // The screen is non-interactive only during the screenOff step and interactive for
            // every other step.
            shadowOf(power).setIsInteractive(!steps[i].equals("screenOff"));
            if (steps[i].equals("screenOff")) {
                // Idling the main looper for a second lets the foreground monitor's delayed check
                // run while the screen is off.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            } else {
                // Calls the controller method named by the step, for example controller.resume().
                ReflectionHelpers.callInstanceMethod(controller, steps[i]);
            }
            TrackersTest.await(log, 2 * events[i]);
            for (Object entry : log) {
                assertEquals(steps[i], controller.get(), ((List<?>) entry).get(1));
            }
            assertEquals(steps[i], events[i], log.stream().filter(e -> (Boolean) ((List<?>) e).get(0)).count());
            // Cleared so the next step's counts start from zero.
            log.clear();
        }
        // A plain Activity is not a subclass of the tracked class, so no entries are expected.
        Robolectric.buildActivity(Activity.class).create();
        TrackersTest.await(log, 0);
        tracker.shutdown();
        // After shutdown even a tracked activity logs nothing.
        Robolectric.buildActivity(VideoAdActivity.class).create();
        TrackersTest.await(log, 0);
        assertEquals(Arrays.asList(), log);
    }
}
