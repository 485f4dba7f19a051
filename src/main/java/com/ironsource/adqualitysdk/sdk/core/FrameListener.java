/*
 * Declares the one no-argument callback that a frame loop drives.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * Called by FrameLoop on every frame while it runs.
 */
public interface FrameListener {
    void onFrame();
}
