/*
 * Adapter with nothing wired up: it reports a null SDK version, resolves no class by any name and
 * returns an immutable empty handler map. Callers of AdapterBase therefore get null from both
 * lookups.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.Collections;
import java.util.Map;

/**
 * Adapter of the HyprMX network: core names no class, call or version getter of it beyond the marker class
 * its descriptor checks, so it reports no version.
 */
public final class HyprMxConfig extends AdapterBase {

    public HyprMxConfig(String name) {
        super(name);
    }

    @Override
    final String getSdkVersion() {
        return null;
    }

    @Override
    final Class resolveClass(String name) {
        return null;
    }

    @Override
    final Map<String, CallHandler> getHandlers() {
        return Collections.emptyMap();
    }
}
