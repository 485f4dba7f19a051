package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

final class BridgeContext$ChangedFull$1 extends Task {
    private JsonDataHandler handler;
    private JSONObject object;
    private Object first;
    private Object second;
    private Object third;

    BridgeContext$ChangedFull$1(JsonDataHandler jsonDataHandler, JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        this.handler = jsonDataHandler;
        this.object = jSONObject;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        this.handler.onChanged(this.object, this.first, this.second, this.third);
    }
}
