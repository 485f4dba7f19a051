/*
 * Immutable wrapper of one int. fromCode makes a new instance on every call, and toJson returns
 * the int unchanged.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * A user or session info code, set by a script and reported as is.
 */
public final class InfoCode {
    private final int code;

    private InfoCode(int code) {
        this.code = code;
    }

    static InfoCode fromCode(int code) {
        return new InfoCode(code);
    }

    final int toJson() {
        return code;
    }
}
