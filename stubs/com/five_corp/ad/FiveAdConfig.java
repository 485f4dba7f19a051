// Stand-in for the Five ad SDK's FiveAdConfig (the real SDK can't be had here): only the field core reads.
package com.five_corp.ad;

public class FiveAdConfig {
    public String appId;
}
