// Stand-in for the Verizon ads SDK's WebViewActivity (the real SDK can't be had here): core only names it.
package com.verizon.ads.interstitialwebadapter;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
