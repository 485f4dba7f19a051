package com.ironsource.adqualitysdk.sdk.core;

public final class ParameterReferenceImpl53 {
    public static final Object stringTable = new Object();
}
