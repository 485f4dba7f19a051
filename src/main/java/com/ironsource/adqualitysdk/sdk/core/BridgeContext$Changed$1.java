package com.ironsource.adqualitysdk.sdk.core;

import org.json.JSONObject;

final class BridgeContext$Changed$1 extends Task {
    private JsonDataHandler handler;
    private JSONObject object;
    private Object first;
    private Object second;

    BridgeContext$Changed$1(JsonDataHandler jsonDataHandler, JSONObject jSONObject, Object obj, Object obj2) {
        this.handler = jsonDataHandler;
        this.object = jSONObject;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        this.handler.onChanged(this.object, this.first, this.second);
    }
}
