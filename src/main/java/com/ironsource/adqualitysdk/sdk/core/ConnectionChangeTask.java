/*
 * A Task that tests connectivity through NetworkChangeReceiver.isConnected when executed, then
 * posts one of two commands to the main thread. Each command gets this task, through whose
 * package-visible receiver field it can reach the receiver.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.content.Intent;

/**
 * Checks the network after a connectivity broadcast and, on the main thread,
 * records the new state and tells the receiver's listeners.
 */
final class ConnectionChangeTask extends Task {
    final NetworkChangeReceiver receiver;
    private final Context context;

    ConnectionChangeTask(NetworkChangeReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final void execute() {
        if (NetworkChangeReceiver.isConnected(receiver, context)) {
            TaskRunner.runOnMainThread(new ConnectedCommand(this));
        } else {
            TaskRunner.runOnMainThread(new DisconnectedEarlyCommand(this));
        }
    }
}
