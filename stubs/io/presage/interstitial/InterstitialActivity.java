// Stand-in for the Ogury (Presage) SDK's InterstitialActivity (the real SDK can't be had here): core only names it.
package io.presage.interstitial;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
