package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

class GeneratedEventListener implements EventTracker.EventCallback {

    final EventManager manager;

    GeneratedEventListener(EventManager eventManager) {
        this.manager = eventManager;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        EventManager.access$47900(this.manager).record(event);
        EventManager.access$47700(this.manager, event, new FlushRunnable(this));
    }
}
