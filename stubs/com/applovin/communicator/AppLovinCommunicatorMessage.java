// Stand-in for the AppLovin SDK's AppLovinCommunicatorMessage (the real SDK can't be had here): core only names it.
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
