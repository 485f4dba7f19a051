/*
 * Dispatches script calls by name to a network adapter's handlers and falls back to class lookup.
 * invoke takes the handler map from a lazily filled cache and runs the matching handler with the
 * arguments and the emitter. When no handler matches, it returns whatever resolveClass gives for
 * that name.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.List;
import java.util.Map;

/**
 * Base of the per-network adapters. A network's descriptor (AdNetworkInfo.getAdapter) builds one; its
 * TrackerManager registers it in the store's registry, so scripts call its handlers by name and resolve
 * the network's classes through it.
 */
public abstract class AdapterBase implements EventHandler {

    /** One call into the network's SDK. */
    public interface CallHandler {
        Object handle(List<Object> args, CallArgs callArgs);
    }

    private final String name;
    /**
     * Null until the first invoke, then the map that getHandlers returned, kept for the adapter's
     * life.
     */
    private Map<String, CallHandler> handlers;

    public AdapterBase(String name) {
        this.name = name;
    }

    /** The network SDK's version as the SDK reports it. */
    abstract String getSdkVersion();

    /** The network SDK class that scripts know under the given name, or null. */
    abstract Class resolveClass(String name);

    /** The calls into the network SDK that scripts may make, by name. */
    abstract Map<String, CallHandler> getHandlers();

    /**
     * The base adapter always reports itself ready.
     */
    public boolean isReady() {
        return true;
    }

    public final String getAdapterName() {
        return name;
    }

    /** The version that is checked against the supported ones: the SDK's, unless the adapter trims it. */
    public String getAdapterVersion() {
        return getSdkVersion();
    }

    /** Runs the named handler; a name that no handler has is looked up as a class. */
    @Override
    public final Object invoke(String name, List<Object> args, CallArgs callArgs) {
        CallHandler handler = handlers().get(name);
        // A name with neither a handler nor a class gives null.
        return handler != null ? handler.handle(args, callArgs) : resolveClass(name);
    }

    /**
     * Synchronized so that concurrent first calls fill the cache only once. getHandlers must not
     * return null, since invoke calls get on the result directly.
     */
    private synchronized Map<String, CallHandler> handlers() {
        if (handlers == null) {
            handlers = getHandlers();
        }
        return handlers;
    }
}
