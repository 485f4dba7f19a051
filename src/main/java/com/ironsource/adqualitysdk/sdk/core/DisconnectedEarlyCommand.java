/*
 * Clears the parent receiver's connected flag first and only then runs its disconnect dispatch, so
 * anything that calls isConnected() during that dispatch already reads false.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class DisconnectedEarlyCommand extends Task {
    private ConnectionChangeTask parent;

    DisconnectedEarlyCommand(ConnectionChangeTask parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        NetworkChangeReceiver.setConnected(this.parent.receiver, false);
        this.parent.receiver.dispatchDisconnected();
    }
}
