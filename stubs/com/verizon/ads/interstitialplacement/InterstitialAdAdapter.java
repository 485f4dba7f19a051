// Stand-in for the Verizon ads SDK's InterstitialAdAdapter (the real SDK can't be had here): core only names it and its listener type.
package com.verizon.ads.interstitialplacement;

public interface InterstitialAdAdapter {
    interface InterstitialAdAdapterListener {
    }
}
