/*
 * Static holder of the activity, device and session state that other code copies into event JSON.
 * register records the session start and starts ActivityTracker. handleIntent and handleActivity
 * update the state as broadcasts and activity changes arrive, and the add methods write the
 * current values into a JSONObject. The scalar fields are volatile so readers on other threads see
 * the latest write, and the history deque is guarded by synchronising on itself.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.DisplayMetrics;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts ActivityTracker, and keeps the activity, device and session state that events carry.
 */
public final class ActivityHelper {
    /**
     * Only the last 10 activity names are kept; older names drop from the front.
     */
    private static final int HISTORY_SIZE = 10;
    private static final Deque<String> history = new ArrayDeque<>();
    private static volatile String activityName;
    private static volatile long sessionStart;
    /**
     * Stays -1 until a battery broadcast arrives with a usable level and scale.
     */
    private static volatile int batteryPercent = -1;
    private static volatile boolean charging;
    /**
     * Assumed on until a screen-off broadcast arrives.
     */
    private static volatile boolean screenOn = true;

    private ActivityHelper() {
    }

    public static void register(Activity activity) {
        // Each register call restarts the session clock, so sessionLength is measured from the
        // latest registration.
        sessionStart = System.currentTimeMillis();
        ActivityTracker.getInstance().init(activity.getApplication(), activity);
    }

    public static void register(Application application) {
        sessionStart = System.currentTimeMillis();
        ActivityTracker.getInstance().init(application, null);
    }

    /** Keeps the state that a battery or screen broadcast carries. */
    public static void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Percentage from level and scale using integer division: level 37 with scale 50 gives
            // 74. A missing extra (-1) or a zero scale gives -1.
            batteryPercent = level >= 0 && scale > 0 ? level * 100 / scale : -1;
            // Any non-zero plugged value counts as charging; other broadcast actions leave all
            // state unchanged.
            charging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            screenOn = true;
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            screenOn = false;
        }
    }

    /** The app's current activity changed. */
    public static void handleActivity(Activity activity) {
        activityName = activity.getClass().getName();
        synchronized (history) {
            // Every change is appended, even when it repeats the previous name.
            history.addLast(activityName);
            if (history.size() > HISTORY_SIZE) {
                history.removeFirst();
            }
        }
    }

    public static String getActivityName() {
        return activityName;
    }

    /** @return whether the app is in the foreground */
    public static Object getActivityState(Context context) {
        // Ignores the context and returns ActivityTracker's answer boxed as an Object.
        return ActivityTracker.getInstance().isForeground();
    }

    public static void addActivityData(Context context, JSONObject json) throws JSONException {
        // Orientation is stored as the platform's Configuration int constant.
        json.put("orientation", context.getResources().getConfiguration().orientation);
    }

    /** @param withScreen add the screen's size and density */
    public static void addActivityData(Context context, JSONObject json, boolean withScreen) throws JSONException {
        if (withScreen) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            json.put("screenWidth", metrics.widthPixels).put("screenHeight", metrics.heightPixels)
                    .put("density", (double) metrics.density);
        }
    }

    public static void addStateData(JSONObject json) throws JSONException {
        json.put("battery", batteryPercent).put("charging", charging).put("screenOn", screenOn);
    }

    public static void addExtraData(JSONObject json) throws JSONException {
        json.put("locale", Locale.getDefault().toString());
    }

    public static void addFlags(JSONObject json) throws JSONException {
        json.put("testMode", LogSettings.getInstance().isEnabled());
    }

    public static void addHistoryData(Context context, JSONObject json) throws JSONException {
        synchronized (history) {
            // Copied into a JSONArray under the lock, oldest name first.
            json.put("activities", new JSONArray(history));
        }
    }

    public static void addSessionData(Context context, JSONObject json) throws JSONException {
        // sessionLength is the time since the last register call; if register never ran,
        // sessionStart is 0 and the length is the full current epoch time.
        json.put("sessionStart", sessionStart).put("sessionLength", System.currentTimeMillis() - sessionStart);
    }
}
