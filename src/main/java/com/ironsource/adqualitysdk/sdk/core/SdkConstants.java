/*
 * Supplies the SDK's fixed identity values. The session key is rebuilt from a system property on
 * every call, so a change to the property takes effect at once.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * The SDK's own constants: its storage group, its version and its server's base URL.
 * The server's address is one setting, the system property SERVER_PROPERTY
 * (for example "http://127.0.0.1:8080"), read at each use.
 */
public final class SdkConstants {
    public static final String SERVER_PROPERTY = "adqualitysdk.server";

    public String getStorageKey() {
        return "adqualitysdk";
    }

    public String getSessionKey() {
        // A slash is always appended, so a base that already ends with a slash gets two.
        return System.getProperty(SERVER_PROPERTY, "") + "/";
    }

    public String getVersion() {
        return "1.0.0";
    }
}
