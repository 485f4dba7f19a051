/*
 * Callback pair for a window's root view being added or removed.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.view.View;

/**
 * Hears a window's root view being added or removed (ViewTracker).
 */
public interface ViewListener {
    void onViewAdded(View view);

    void onViewRemoved(View view);
}
