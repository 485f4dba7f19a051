package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

class LogSettings$5$4 implements EventListener {
    private LogSettings$5 owner;

    LogSettings$5$4(LogSettings$5 parent) {
        owner = parent;
    }

    @Override
    public void onEventReceived(JSONObject object) {
        IntentBroadcaster.sendBroadcast(LogSettings.getContext(owner.outer), JsonKeys.forwardedEvent, object);
    }
}
