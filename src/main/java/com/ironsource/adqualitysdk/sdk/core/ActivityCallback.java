/*
 * Listener contract mirroring the platform's per-activity lifecycle callbacks, plus the foreground
 * and background transitions inherited from ActivityListener. ActivityLifecycleAdapter supplies
 * empty defaults, so implementers override only the events they need.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hears the app's activity lifecycle through ActivityTracker, and (as an ActivityListener) the app
 * coming to the foreground and going to the background as its activities start and stop.
 */
public interface ActivityCallback extends ActivityListener {
    void onActivityCreated(Activity activity, Bundle bundle);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    /**
     * The Bundle is the state being saved, as in the platform callback.
     */
    void onActivitySaveInstanceState(Activity activity, Bundle bundle);

    void onActivityDestroyed(Activity activity);
}
