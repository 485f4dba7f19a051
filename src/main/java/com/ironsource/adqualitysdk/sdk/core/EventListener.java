/*
 * One callback; EventManager holds listeners in a thread-safe list, so any thread may register
 * one.
 */
package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

/**
 * Receives each event that EventManager generates.
 */
public interface EventListener {
    void onEventReceived(JSONObject event);
}
