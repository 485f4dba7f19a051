// Stand-in for the Yahoo ads SDK's YASActivity (the real SDK can't be had here): core only names it and its config type.
package com.yahoo.ads.support;

import android.app.Activity;

public class YASActivity extends Activity {
    public static class YASActivityConfig {
    }
}
