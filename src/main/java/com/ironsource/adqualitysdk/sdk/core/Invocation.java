/*
 * Pairs a value with the reflective Field it was read from, for matchers to inspect.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.lang.reflect.Field;

/**
 * A value reached while walking an object graph, with the field it was read from (if any).
 */
public interface Invocation<T> {
    T getValue();

    Field getField();
}
