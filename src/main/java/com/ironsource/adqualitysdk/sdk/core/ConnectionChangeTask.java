package com.ironsource.adqualitysdk.sdk.core;

import android.content.Context;
import android.content.Intent;

/**
 * Checks the network after a connectivity broadcast and, on the main thread,
 * records the new state and tells the receiver's listeners.
 */
final class ConnectionChangeTask extends Task {
    final NetworkChangeReceiver this$0;
    private final Context context;

    ConnectionChangeTask(NetworkChangeReceiver receiver, Intent intent, Context context) {
        this.this$0 = receiver;
        this.context = context;
    }

    @Override
    public final void execute() {
        if (NetworkChangeReceiver.access$34400(this$0, context)) {
            TaskRunner.runOnMainThread(new ConnectedCommand(this));
        } else {
            TaskRunner.runOnMainThread(new DisconnectedEarlyCommand(this));
        }
    }
}
