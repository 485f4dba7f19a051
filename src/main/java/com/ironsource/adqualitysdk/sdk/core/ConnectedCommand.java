/*
 * Sets the parent task's receiver to connected before calling onNetworkConnected on a copy of its
 * listeners, so listeners that call isConnected() already read true.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class ConnectedCommand extends Task {
    private ConnectionChangeTask parent;

    ConnectedCommand(ConnectionChangeTask parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        NetworkChangeReceiver.setConnected(this.parent.receiver, true);
        this.parent.receiver.dispatchConnected();
    }
}
