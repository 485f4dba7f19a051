/*
 * Single-method test that inspects one Invocation and answers true or false.
 */
package com.ironsource.adqualitysdk.sdk.core;

public interface InvocationMatcher {
    boolean handle(final Invocation invocation);
}
