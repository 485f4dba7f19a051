// Stand-in for the FairBid SDK's FairBid entry point (the real SDK can't be had here): only what core calls.
package com.fyber;

public class FairBid {
    public static class AdsConfig {
        public String appId;
        public String store;
    }
}
