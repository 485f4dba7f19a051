package com.ironsource.adqualitysdk.sdk.core;

final class DisconnectedLateCommand extends Task {
    private ConnectionChangeTask parent;

    DisconnectedLateCommand(ConnectionChangeTask parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        this.parent.this$0.dispatchDisconnected();
        NetworkChangeReceiver.access$32400(this.parent.this$0, false);
    }
}
