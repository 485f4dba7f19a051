// Stand-in for the Verizon ads SDK's VASActivity (the real SDK can't be had here): core only names it and its config type.
package com.verizon.ads.support;

import android.app.Activity;

public class VASActivity extends Activity {
    public static class VASActivityConfig {
    }
}
