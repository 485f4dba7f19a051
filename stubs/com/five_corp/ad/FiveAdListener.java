// Stand-in for the Five ad SDK's FiveAdListener (the real SDK can't be had here): the callbacks FiveAdCustomLayout.show() makes.
package com.five_corp.ad;

public interface FiveAdListener {
    void onAdShown(FiveAdInterface ad);

    void onAdClosed(FiveAdInterface ad);
}
