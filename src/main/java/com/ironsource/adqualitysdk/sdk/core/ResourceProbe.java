package com.ironsource.adqualitysdk.sdk.core;

/** Descriptor of an ad network that the code hides (see DefaultProbe); the network has a second one. */
public final class ResourceProbe extends DefaultProbe {

    /** The hidden network's second descriptor. */
    public static final class ResourceProbeSecondary extends DefaultProbe {
    }
}
