package com.ironsource.adqualitysdk.sdk.core;

public interface Handler2 {
    boolean handle(final Invocation invocation);
}
