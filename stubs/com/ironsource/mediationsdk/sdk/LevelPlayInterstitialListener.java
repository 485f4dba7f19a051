// Stand-in for the mediation SDK's LevelPlayInterstitialListener (the real SDK can't be had here): core only names it.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayInterstitialListener {
}
