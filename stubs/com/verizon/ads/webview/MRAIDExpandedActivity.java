// Stand-in for the Verizon ads SDK's MRAIDExpandedActivity (the real SDK can't be had here): core only names it.
package com.verizon.ads.webview;

import android.app.Activity;

public class MRAIDExpandedActivity extends Activity {
}
