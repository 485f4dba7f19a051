/*
 * Receiver of ad-view events. LayoutTracker calls onShown, onChanged and onHidden with a fresh
 * empty JSONObject, the view, and the tracked activity as owner; that activity may be null once
 * collected.
 */
package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

/**
 * The ad-view events a tracker reports: the event's data, the view it concerns (K), an extra value for the
 * four-argument forms, and the owner (T).
 */
public interface JsonDataHandler<K, T> {
    void onShown(JSONObject data, K view, T owner);

    void onHidden(JSONObject data, K view, T owner);

    void onClicked(JSONObject data, K view, T owner);

    void onChanged(JSONObject data, K view, T owner);

    void onReady(JSONObject data, K view, T owner);

    void onClicked(JSONObject data, K view, Object extra, T owner);

    void onChanged(JSONObject data, K view, Object extra, T owner);

    void onReady(JSONObject data, K view, Object extra, T owner);
}
