// Stand-in for the Five ad SDK's FiveAdViewEventListener (the real SDK can't be had here): the callbacks FiveAdCustomLayout.show() makes.
package com.five_corp.ad;

public interface FiveAdViewEventListener {
    void onAdShown(FiveAdInterface ad);

    void onAdClosed(FiveAdInterface ad);
}
