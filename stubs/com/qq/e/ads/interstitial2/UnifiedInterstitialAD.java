// Stand-in for the GDT (Tencent) ads SDK's UnifiedInterstitialAD (the real SDK can't be had here): only what core calls.
package com.qq.e.ads.interstitial2;

import com.qq.e.ads.LiteAbstractAD;

import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final Map<String, Object> ext = new HashMap<>();

    public Map<String, Object> getExt() {
        return ext;
    }
}
