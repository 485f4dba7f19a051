package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

final class EventTracker$3$4 extends Task {
    private EventTracker$3 this$1;
    private JSONObject val$result;

    EventTracker$3$4(EventTracker$3 outer, JSONObject result) {
        this.this$1 = outer;
        this.val$result = result;
    }

    @Override
    public final void execute() {
        this.this$1.callback.onEventGenerated(this.val$result);
    }
}
