/*
 * Stores the value given at construction and returns it; there is no setter.
 */
package com.ironsource.adqualitysdk.sdk.core;

public class ValueHolder<T> implements ValueSource<T> {

    private T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public final T getValue() {
        return value;
    }
}
