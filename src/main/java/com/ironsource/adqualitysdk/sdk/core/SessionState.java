/*
 * Wraps an int code without checking it; fromValue always creates a new instance, so compare codes
 * with getValue, not by identity.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * A session state code, set by a script and reported as is.
 */
public final class SessionState {
    private final int value;

    private SessionState(int value) {
        this.value = value;
    }

    static SessionState fromValue(int value) {
        return new SessionState(value);
    }

    final int getValue() {
        return value;
    }
}
