/*
 * Both callbacks take no arguments, so implementers learn only that a transition happened, not
 * which activity caused it.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * Hears the app's process come to and leave the foreground.
 */
public interface ActivityStateListener {
    void onForeground();

    void onBackground();
}
