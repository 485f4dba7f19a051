package com.ironsource.adqualitysdk.sdk.core;

import java.util.List;

final class BridgeContext$3 implements CallArgs {
    final BridgeContext tracker;

    BridgeContext$3(BridgeContext tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void invoke(final String s, final List<Object> list) {
        BridgeContext.dispatch(this.tracker, s, true, false, (List<Object>) list);
        BridgeContext.post(this.tracker, new BaseSdkComponent() {
            @Override
            public void run() {
                BridgeContext.dispatch(BridgeContext$3.this.tracker, s, false, false, (List<Object>) list);
            }
        }, false);
        BridgeContext.post(this.tracker, new BaseSdkComponent() {
            @Override
            public void run() {
                BridgeContext.dispatch(BridgeContext$3.this.tracker, s, false, true, (List<Object>) list);
            }
        }, true);
    }
}
