/*
 * Names a server resource by a key/value pair and derives two forms from it: a storage key joined
 * by '.' and a server path prefix joined by '/'. The nested subclasses only forward both strings
 * to this constructor.
 */
package com.ironsource.adqualitysdk.sdk.core;

/**
 * A resource that DeferredRunner loads from the server and keeps in its storage:
 * the resource's key and value give its path on the server and its storage key.
 */
public abstract class Request {
    private final String key;
    private final String value;

    Request(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return value;
    }

    /**
     * For key "ads" and value "v2", this gives "ads.v2", while getPrefix gives "ads/v2".
     */
    public final String getStorageKey() {
        return key + "." + value;
    }

    public final String getPrefix() {
        return key + "/" + value;
    }

    public static class Builder extends Request {
        public Builder(String key, String value) {
            super(key, value);
        }
    }

    public static class AuthCredentials extends Request {
        public AuthCredentials(String key, String value) {
            super(key, value);
        }
    }

    public static class ProviderCredentials extends AuthCredentials {
        public ProviderCredentials(String key, String value) {
            super(key, value);
        }
    }
}
