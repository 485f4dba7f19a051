/*
 * Delivers one JSON payload to each EventListener in the list, in list order, on whichever thread
 * runs the task. The list is cast only when it is iterated.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.List;

import org.json.JSONObject;

final class NotifyListenersTask extends Task {

    private JSONObject payload;

    private List listeners;

    NotifyListenersTask(List list, JSONObject jsonObject) {
        this.listeners = list;
        this.payload = jsonObject;
    }

    @Override
    public final void run() {
        for (EventListener listener : (List<EventListener>) this.listeners) {
            listener.onEventReceived(this.payload);
        }
    }
}
