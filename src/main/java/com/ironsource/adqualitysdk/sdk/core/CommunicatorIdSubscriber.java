/*
 * Subscribes to the AppLovin communicator under the id passed to its constructor and ignores every
 * message it receives.
 */
package com.ironsource.adqualitysdk.sdk.core;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

final class CommunicatorIdSubscriber implements AppLovinCommunicatorSubscriber {
    private String communicatorId;

    CommunicatorIdSubscriber(String communicatorId) {
        this.communicatorId = communicatorId;
    }

    @Override
    public final String getCommunicatorId() {
        return communicatorId;
    }

    /**
     * The empty body means received messages have no effect on this object.
     */
    @Override
    public final void onMessageReceived(AppLovinCommunicatorMessage appLovinCommunicatorMessage) {
    }
}
