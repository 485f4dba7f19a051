package com.ironsource.adqualitysdk.sdk.core;

/**
 * Supplies a value of type T; ValueHolder implements it here.
 */
public interface ValueSource<T> {

    T getValue();
}
