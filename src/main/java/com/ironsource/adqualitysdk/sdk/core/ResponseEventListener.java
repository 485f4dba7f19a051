/*
 * For each generated event, onEventGenerated records it and then submits it to the manager's
 * loader under a key built from the events path. A new ResponseCallback goes with each submission
 * and reads this listener's fields to handle the result.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ResponseEventListener implements EventTracker.EventCallback {
    /**
     * The callback logs array on success, stores the list's records on success, and sends the
     * final outcome to listener.
     */
    final JSONArray array;
    final EventManager manager;
    final List list;
    final EntryListener listener;

    ResponseEventListener(EventManager eventManager, JSONArray jsonArray, List list, EntryListener entryListener) {
        this.manager = eventManager;
        this.array = jsonArray;
        this.list = list;
        this.listener = entryListener;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        EventManager.getRecorder(manager).record(event);
        EventManager.getLoader(manager)
                .submit(EventManager.getLabels(manager).buildKey(EventManager.getEventsPath(manager)),
                        event, new ResponseCallback(this));
    }
}
