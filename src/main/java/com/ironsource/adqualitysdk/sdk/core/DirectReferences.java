/*
 * A compile-time switch: isActive always returns true, and changing that means editing the
 * constant and rebuilding.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * Build switch of network detection (CheckRegistry.isLoadable): this build references the networks' marker
 * classes directly (AdNetworkInfo.getTargetClass) rather than looking them up by name (getTargetClassName).
 */
public final class DirectReferences {

    private static final boolean DIRECT_REFERENCES = true;

    private DirectReferences() {
    }

    static boolean isActive() {
        return DIRECT_REFERENCES;
    }
}
