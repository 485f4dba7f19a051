/*
 * Two-method contract for app-level transitions; ActivityCallback extends it and
 * ActivityLifecycleAdapter gives it empty defaults.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;

/**
 * Hears the app coming to the foreground (onActivityBegin) and going to the background (onActivityEnd).
 */
public interface ActivityListener {
    void onActivityBegin(Activity activity);

    void onActivityEnd(Activity activity);
}
