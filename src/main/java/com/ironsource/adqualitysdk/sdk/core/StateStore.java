/*
 * Reads static members of a given class through reflection, lifting access checks, and returns
 * their values as strings. Lookup failures surface as the reflection exceptions that each method
 * declares.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads a class's static members by name, for values a network SDK keeps out of its public API.
 */
public final class StateStore {

    /** The class's static field of that name, as a String. */
    public final String get(Class<?> type, String name) throws Exception {
        // Only fields declared directly on the class are found, not inherited ones. Passing a null
        // receiver limits this to static fields; an instance field throws NullPointerException.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return asString(field.get(null));
    }

    /** What the class's static no-argument method of that name returns, as a String. */
    public final String lookup(Class<?> type, String name) throws Exception {
        Method method = type.getDeclaredMethod(name);
        method.setAccessible(true);
        return asString(method.invoke(null));
    }

    /**
     * Null stays null rather than becoming the text "null".
     */
    private static String asString(Object value) {
        return value != null ? value.toString() : null;
    }
}
