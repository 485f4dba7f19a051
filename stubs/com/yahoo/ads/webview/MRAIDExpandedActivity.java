// Stand-in for the Yahoo ads SDK's MRAIDExpandedActivity (the real SDK can't be had here): core only names it.
package com.yahoo.ads.webview;

import android.app.Activity;

public class MRAIDExpandedActivity extends Activity {
}
