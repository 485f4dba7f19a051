// Stand-in for the GDT (Tencent) ads SDK's PortraitADActivity (the real SDK can't be had here): core only names it.
package com.qq.e.ads;

import android.app.Activity;

public class PortraitADActivity extends Activity {
}
