package com.ironsource.adqualitysdk.sdk.core;

/**
 * A user or session info code, set by a script and reported as is.
 */
public final class SessionInfo2 {
    private final int code;

    private SessionInfo2(int code) {
        this.code = code;
    }

    static SessionInfo2 fromCode(int code) {
        return new SessionInfo2(code);
    }

    final int toJson() {
        return code;
    }
}
