// Stand-in for the AppLovin SDK's communicator subscriber (the real SDK can't be had here): the two methods core implements.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    String getCommunicatorId();

    void onMessageReceived(AppLovinCommunicatorMessage message);
}
