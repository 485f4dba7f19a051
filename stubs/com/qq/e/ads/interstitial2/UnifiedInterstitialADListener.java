// Stand-in for the GDT (Tencent) ads SDK's UnifiedInterstitialADListener (the real SDK can't be had here): core only names it.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
}
