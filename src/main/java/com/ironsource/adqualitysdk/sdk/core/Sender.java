/*
 * Lets a network's scripts send a named event with JSON data, passing both unchanged to the shared
 * EventManager's trackEvent.
 */
package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

/**
 * How a network's scripts report to the server: through the SDK's event pipeline.
 */
public final class Sender {
    private final EventManager eventManager;

    public Sender(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    public final void send(String name, JSONObject data) {
        eventManager.trackEvent(name, data);
    }
}
