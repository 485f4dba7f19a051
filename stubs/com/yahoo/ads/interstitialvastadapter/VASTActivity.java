// Stand-in for the Yahoo ads SDK's VASTActivity (the real SDK can't be had here): core only names it.
package com.yahoo.ads.interstitialvastadapter;

import android.app.Activity;

public class VASTActivity extends Activity {
}
