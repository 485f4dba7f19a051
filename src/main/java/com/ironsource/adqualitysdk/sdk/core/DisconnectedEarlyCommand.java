package com.ironsource.adqualitysdk.sdk.core;

final class DisconnectedEarlyCommand extends Task {
    private ConnectionChangeTask parent;

    DisconnectedEarlyCommand(ConnectionChangeTask parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        NetworkChangeReceiver.access$32400(this.parent.this$0, false);
        this.parent.this$0.dispatchDisconnected();
    }
}
