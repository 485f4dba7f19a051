// Stand-in for the Verizon ads SDK's VASTController (the real SDK can't be had here): only what core calls, and show() to drive its listener.
package com.verizon.ads.vastcontroller;

public class VASTController {
    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }

    // The video shows, then closes: the listener set last hears both.
    public void show() {
        if (listener != null) {
            listener.onAdShown();
            listener.onAdClosed();
        }
    }

    public interface VASTControllerListener {
        void onAdShown();

        void onAdClosed();
    }
}
