/*
 * Each generated event goes to the manager's recorder first. It is then stored together with a
 * FlushRunnable, which schedules a flush when it runs.
 */
package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

class GeneratedEventListener implements EventTracker.EventCallback {

    final EventManager manager;

    GeneratedEventListener(EventManager eventManager) {
        this.manager = eventManager;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        EventManager.getRecorder(this.manager).record(event);
        EventManager.storeEvent(this.manager, event, new FlushRunnable(this));
    }
}
