/*
 * No-op base for ActivityCallback. Every lifecycle and foreground/background method has an empty
 * body, so a subclass such as ActivityEventDispatcher overrides only the events it forwards and
 * inherits silence for the rest.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.app.Activity;
import android.os.Bundle;

/**
 * An ActivityCallback that does nothing; subclasses override what they hear.
 */
public abstract class ActivityLifecycleAdapter implements ActivityCallback {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * The foreground and background hooks are empty as well, so subclasses that care only about
     * per-activity events need not implement them.
     */
    @Override
    public void onActivityBegin(Activity activity) {
    }

    @Override
    public void onActivityEnd(Activity activity) {
    }
}
