package com.ironsource.adqualitysdk.sdk.core;

/** Descriptor of an ad network that the code hides (see DefaultProbe). */
public final class DisplayMetricsProbe extends DefaultProbe {
}
