package com.ironsource.adqualitysdk.sdk.core;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ResponseEventListener implements EventTracker.EventCallback {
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
        EventManager.access$47900(manager).record(event);
        EventManager.access$30800(manager)
                .submit(EventManager.access$35200(manager).buildKey(EventManager.access$36400(manager)),
                        event, new ResponseCallback(this));
    }
}
