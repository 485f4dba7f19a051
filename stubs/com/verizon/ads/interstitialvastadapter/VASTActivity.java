// Stand-in for the Verizon ads SDK's VASTActivity (the real SDK can't be had here): core only names it.
package com.verizon.ads.interstitialvastadapter;

import android.app.Activity;

public class VASTActivity extends Activity {
}
