package com.ironsource.adqualitysdk.sdk.core;

final class ConnectedCommand extends Task {
    private ConnectionChangeTask parent;

    ConnectedCommand(ConnectionChangeTask parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        NetworkChangeReceiver.access$32400(this.parent.this$0, true);
        this.parent.this$0.dispatchConnected();
    }
}
