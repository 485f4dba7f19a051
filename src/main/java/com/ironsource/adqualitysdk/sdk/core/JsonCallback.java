/*
 * Synchronous handler: takes a callback id and JSON data, returns a JSON reply.
 */
package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

/**
 * Answers a request made with a callback id and data.
 */
public interface JsonCallback {
    JSONObject invoke(String callbackId, JSONObject data);
}
