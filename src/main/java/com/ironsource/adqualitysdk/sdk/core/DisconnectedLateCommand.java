/*
 * Runs the parent receiver's disconnect dispatch while its connected flag still holds the old
 * value, and sets the flag to false only after that dispatch returns.
 */
package com.ironsource.adqualitysdk.sdk.core;

final class DisconnectedLateCommand extends Task {
    private ConnectionChangeTask parent;

    DisconnectedLateCommand(ConnectionChangeTask parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        this.parent.receiver.dispatchDisconnected();
        NetworkChangeReceiver.setConnected(this.parent.receiver, false);
    }
}
